/*
 * Sets visibility and scale type on views, and does nothing when the view is null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/** Null-safe helpers for image views. */
public final class ImageViews {
    private ImageViews() {
    }

    public static void show(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE rather than INVISIBLE, so the view also stops taking layout space.
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void fitCenter(ImageView view) {
        if (view != null) view.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * CENTER_CROP fills the view and trims the overflow; fitCenter keeps the whole image inside,
     * possibly leaving margins.
     */
    public static void centerCrop(ImageView view) {
        if (view != null) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
