/*
 * Binds an ad's image into one ImageView through the shared Universal Image Loader instance, using
 * the default display options.
 */
package unnamed;

import android.widget.ImageView;

import com.iu.ang.base.net.imageLoader.ImageOptionUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 *
 * 文件描述：广告图片UI辅助
 *
 */
public class ImageViewAdBinder extends AdBinder {

    public ImageView imageView;

    public ImageViewAdBinder(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void loadImage(AdDelegate<?> delegate) {
        // A null view or a null or empty URL list is a no-op, so the previous image stays. With
        // several URLs, only the first one is shown.
        if (imageView != null) {
            List<String> urls = delegate.getImageUrls();
            if (urls != null && !urls.isEmpty()) {
                ImageLoader.getInstance()
                        .displayImage(urls.get(0), imageView, ImageOptionUtils.getDefaultOption());
            }
        }
    }
}
