/*
 * Base for panels inside the offline map activity; subclasses build and refresh views, and
 * setActivity must come before showScreen.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.maps.offlinemap.OfflineMapActivity;

public abstract class OfflineMapPanel {
    public OfflineMapActivity activity = null;

    public final int dpToPx(float dpValue) {
        if (activity == null) {
            return (int) dpValue;
        }
        // Scales by densityDpi / 160 and adds 0.5 to round: 10 dp at 480 dpi gives 30.5, truncated
        // to 30. Without an activity the dp value is only truncated.
        return (int) (dpValue * (activity.getResources().getDisplayMetrics().densityDpi / 160.0f) + 0.5f);
    }

    public abstract RelativeLayout createContentLayout();

    public abstract void initView();

    public abstract void refresh();

    public final void showScreen() {
        this.activity.showScr();
    }

    public abstract void bindView(View view);

    public final void setActivity(OfflineMapActivity activity) {
        this.activity = activity;
    }

    public boolean isEnabled() {
        return true;
    }
}
