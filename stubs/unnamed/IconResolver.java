// Stand-in for the analytics vendor's start-up and icon/launch resolver: starts the Sensors SDK with
// the configuration applied at start-up, and answers the notification icon and the original launch
// activity from it.
package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public final class IconResolver {
    private static final IconResolver INSTANCE = new IconResolver();
    private static SolarParams solarParams;
    private int iconRes;

    public static IconResolver getInstance() {
        return INSTANCE;
    }

    public static void apply(Application application, SensorsConfig config) {
        INSTANCE.iconRes = config.getAbTestIcon();
        solarParams = new SolarParams(config.getLaunchActivity());
        // Events wait in the SDK's store until its server takes them
        SAConfigOptions options = new SAConfigOptions(config.getTestChannel() ? config.getTestServerUrl() : config.getServerUrl());
        SensorsDataAPI.startWithConfigOptions(application, options.setFlushInterval(config.getFlushInterval()));
    }

    public static SolarParams getSolarParams() {
        return solarParams;
    }

    public int getIconRes() {
        if (iconRes != 0) {
            return iconRes;
        }
        int appIcon = Utils.getApp().getApplicationInfo().icon;
        return appIcon != 0 ? appIcon : android.R.drawable.sym_def_app_icon;
    }

    public static final class SolarParams {
        public final Class<?> originalLaunchCls;

        public SolarParams(Class<?> originalLaunchCls) {
            this.originalLaunchCls = originalLaunchCls;
        }
    }
}
