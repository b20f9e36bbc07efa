package unnamed;

import android.app.Activity;
import android.content.Context;

import com.jj.module.guide.GGActivity;
import com.jj.module.launch.LoadResultCallback;

/**
 * The live-wallpaper guide: whether it is on (the plaque config enables it for this ROM), and the
 * guide page, whose outcome comes back on the event bus under {@link #EVENT_KEY}.
 */
public class WallpaperConfig {

    public static final String EVENT_KEY = "wallpaper_guide_result";
    private static final WallpaperConfig INSTANCE = new WallpaperConfig();

    public static WallpaperConfig get() {
        return INSTANCE;
    }

    public boolean isEnabled(Context context) {
        // A null context means off, whatever the ROM config says.
        return context != null && TablePlaqueManager.INSTANCE.isEnabledForRom();
    }

    public boolean isEnabledFor(Activity activity, int requestCode) {
        return activity != null && !activity.isFinishing() && isEnabled(activity);
    }

    public String getEventKey() {
        return EVENT_KEY;
    }

    public void show(Activity activity, String from) {
        // The outcome comes later on the event bus under EVENT_KEY, not as a return value.
        GGActivity.open(activity, EVENT_KEY);
    }

    public void loadWallpaper(LoadResultCallback callback) {
        Context context = ContextHolder.currentContext();
        boolean started;
        try {
            // Any RuntimeException while opening counts as not started and is only logged.
            GGActivity.open(context, EVENT_KEY);
            started = true;
        } catch (RuntimeException e) {
            AppLog.log("WallpaperConfig", e.toString());
            started = false;
        }
        // Called exactly once either way, after the open attempt.
        callback.onLoaded(started);
    }
}
