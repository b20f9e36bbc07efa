package unnamed;

import android.content.Context;

import com.jj.module.guide.GGActivity;
import com.jj.module.launch.LoadResultCallback;

/** The live-wallpaper guide: opens the guide page, whose outcome comes back on the event bus. */
public class WallpaperConfig {

    public static final String EVENT_KEY = "wallpaper_guide_result";

    public String getEventKey() {
        return EVENT_KEY;
    }

    public void loadWallpaper(LoadResultCallback callback) {
        Context context = ContextHolder.currentContext();
        boolean started;
        try {
            GGActivity.open(context, EVENT_KEY);
            started = true;
        } catch (RuntimeException e) {
            Logger2.log("WallpaperConfig", e.toString());
            started = false;
        }
        callback.onLoaded(started);
    }
}
