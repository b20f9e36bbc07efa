package unnamed;

import android.graphics.Bitmap;

/** Native ad data whose icon is a bitmap in memory. */
public abstract class BitmapNativeAdData<T> extends AdDelegate<T> {
    public BitmapNativeAdData(T response, AdListener adListener) {
        super(response, adListener);
    }

    /**
     * The icon as a bitmap in memory, not a URL to load.
     */
    public abstract Bitmap getBitmap();
}
