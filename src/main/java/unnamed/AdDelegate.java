package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of one loaded native ad, as a network's SDK returned it ({@link #response}): texts and images
 * for a template, the views to register for clicks, and the listener its exposure and clicks go to.
 */
public abstract class AdDelegate<T> {
    public T response;
    public AdListener adListener;
    public List<String> imageUrls;
    public NativeAdViewHolder viewHolder;
    /**
     * Set once by notifyAdExposed and never cleared here, so a delegate reports one exposure in
     * its lifetime.
     */
    public boolean exposed;

    public AdDelegate(T response, AdListener adListener) {
        this.response = response;
        this.adListener = adListener;
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getIconUrl();

    public abstract List<String> getImageUrls();

    /**
     * The defaults below (null, 0, false) mean the network gives no such value; subclasses
     * override what they have.
     */
    public String getActionText() {
        return null;
    }

    /** Registers the views whose clicks are the ad's clicks. */
    public abstract void registerClickableViews(ViewGroup container, List<View> clickViews);

    /**
     * Wraps a single view so subclasses only implement the list form.
     */
    public void registerViews(ViewGroup container, View clickView) {
        List<View> views = new ArrayList<>();
        views.add(clickView);
        registerClickableViews(container, views);
    }

    public int getImageResId() {
        return 0;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getLogoUrl() {
        return null;
    }

    public int getLogoResId() {
        return 0;
    }

    public String getBrandName() {
        return null;
    }

    public boolean isDownloadAd() {
        return false;
    }

    public View getAdView() {
        return null;
    }

    public int getViewType() {
        return 0;
    }

    public void setViewHolder(NativeAdViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void notifyAdClicked() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    /** Reports the first exposure only. */
    public void notifyAdExposed() {
        // With no listener, exposed stays false, so an exposure after setAdListener is still
        // reported.
        if (!exposed && adListener != null) {
            exposed = true;
            adListener.onAdExposed();
        }
    }

    public void release() {
    }
}
