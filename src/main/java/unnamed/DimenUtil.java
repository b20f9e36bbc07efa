/*
 * Converts sp sizes to whole pixels with the application's display metrics, so the result follows
 * the user's font scale.
 */
package unnamed;

import android.util.TypedValue;

import com.blankj.utilcode.util.Utils;

/** Unit conversion against the app's display metrics. */
public final class DimenUtil {

    private DimenUtil() {
    }

    public static int sp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                Utils.getApp().getResources().getDisplayMetrics()));
    }
}
