/*
 * Adapts a CSJ TTFeedAd to AdDelegate for the native templates. The title, description and action
 * text come straight from the feed ad, and the icon URL is always null. getImageUrls creates the
 * inherited imageUrls list on its first call and returns that same list afterwards.
 * registerClickableViews connects the SDK's click and show callbacks, and release destroys the
 * feed ad.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

/** A CSJ/Pangle self-render feed ad for the native templates; its clicks and exposure go to the listener. */
public class MediationAdWrapper extends AdDelegate<TTFeedAd> {
    /**
     * May be null; registerClickableViews then supplies its own listener.
     */
    public final TTNativeAd.AdInteractionListener interactionListener;

    public MediationAdWrapper(TTFeedAd response, AdListener adListener, TTNativeAd.AdInteractionListener interactionListener) {
        super(response, adListener);
        this.interactionListener = interactionListener;
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }

    @Override
    public String getDescription() {
        return response.getDescription();
    }

    @Override
    public String getActionText() {
        // The feed ad's button text serves as the call-to-action text.
        return response.getButtonText();
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        return imageUrls;
    }

    @Override
    public View getAdView() {
        return response.getAdView();
    }

    /** The loader's interaction listener when it has one, else clicks and exposure go to the ad listener. */
    @Override
    public void registerClickableViews(ViewGroup container, List<View> clickViews) {
        // clickViews is passed as both the click list and the creative-click list, so each given
        // view triggers both kinds of click.
        response.registerViewForInteraction(container, clickViews, clickViews, interactionListener != null
                ? interactionListener : new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Both kinds of click report a single click to the ad listener.
                notifyAdClicked();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                notifyAdClicked();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // The SDK's show callback is reported to the ad listener as exposure.
                notifyAdExposed();
            }
        });
    }

    @Override
    public void release() {
        // Destroys the underlying SDK feed ad; the wrapper's response should not be used after
        // this call.
        response.destroy();
    }
}
