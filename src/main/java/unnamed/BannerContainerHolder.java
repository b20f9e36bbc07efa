package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.iu.ang.base.net.imageLoader.ImageOptionUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

/** Shows an ad's main image(s) in a template's banner container. */
public class BannerContainerHolder {
    public final ViewGroup container;
    /**
     * Shows one image unless load sets another count before bind.
     */
    public int imageCount = 1;

    public BannerContainerHolder(ViewGroup container) {
        this.container = container;
    }

    /** How many of the ad's images the container shows. */
    public void load(int imageCount) {
        // Takes effect on the next bind only.
        this.imageCount = imageCount;
    }

    /** Puts one image view per image in the container and loads the ad's images into them. */
    public void bind(AdDelegate<?> adData) {
        List<String> urls = adData.getImageUrls();
        // With no container or no URL list, the container is left as it was.
        if (container == null || urls == null) {
            return;
        }
        // Clears the views of an earlier bind so images are not added twice.
        container.removeAllViews();
        // Shows at most imageCount images, and fewer when the ad has fewer URLs. Zero or a
        // negative count shows none.
        for (int i = 0; i < Math.min(imageCount, urls.size()); i++) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // -1 is MATCH_PARENT for both width and height.
            container.addView(imageView, new ViewGroup.LayoutParams(-1, -1));
            ImageLoader.getInstance().displayImage(urls.get(i), imageView, ImageOptionUtils.getDefaultOption(),
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            // The listener's view is the ImageView handed to displayImage, so the
                            // cast holds.
                            onImageLoaded(loadedImage, (ImageView) view);
                        }
                    });
        }
    }

    /**
     * Public so a subclass can change the bitmap before it is shown.
     */
    public void onImageLoaded(Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }
}
