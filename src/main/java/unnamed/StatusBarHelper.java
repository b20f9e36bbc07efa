/*
 * Makes the status bar transparent with the layout drawn beneath it, then sets or clears the
 * light-status-bar flag for dark or light text. The four named wrappers all pass the inverse of
 * their argument to configure. getStatusBarHeight reads the platform's dimension resource.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar colour, text mode and height. */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static void applyStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        // Without this flag the window does not draw the bar background, and setStatusBarColor has
        // no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // This replaces every earlier visibility flag, which is why configure adds the light flag
        // only after this call.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void configure(Activity activity, boolean darkText) {
        applyStatusBar(activity, Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        // Starting from the current flags changes only the light bit: darkText true adds
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and keeps LAYOUT_FULLSCREEN and LAYOUT_STABLE.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, which gives a height of 0 instead
        // of a resource lookup failure.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** The names other pages use: {@code light} false means a light page with dark status bar text. */
    public static void setLightMode(Activity activity, boolean light) {
        configure(activity, !light);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        configure(activity, !light);
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        configure(activity, !light);
    }

    public static void setup(Activity activity, boolean light) {
        configure(activity, !light);
    }
}
