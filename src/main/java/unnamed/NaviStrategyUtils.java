/*
 * Picks a navigation strategy code from enabled feature flags, with separate rules for motorcycle
 * navigation and for every other navigation type.
 */
package unnamed;

import android.content.Context;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviType;

public final class NaviStrategyUtils {
    public static int getStrategyCode(Context ctx) {
        boolean motorcycle = AmapNaviPage.getInstance().getNaviType() == AmapNaviType.MOTORCYCLE;
        if (motorcycle) {
            boolean isTab2 = FlagUtils.isEnabled(ctx, "NAVI_STRATEGY_TAB2_MOTO");
            boolean isTab3 = FlagUtils.isEnabled(ctx, "NAVI_STRATEGY_TAB3_MOTO");
            boolean isTab4 = FlagUtils.isEnabled(ctx, "NAVI_STRATEGY_TAB4_MOTO");
            // The first enabled flag wins, in the order tab2, tab3, tab4. For example, tab2 and
            // tab3 both on yields 2004, and none on yields 2001.
            if (isTab2) return 2004;
            else if (isTab3) return 2002;
            else if (isTab4) return 2003;
            return 2001;
        } else {
            boolean isTab1 = FlagUtils.isEnabled(ctx, "NAVI_STRATEGY_TAB1");
            boolean isTab2 = FlagUtils.isEnabled(ctx, "NAVI_STRATEGY_TAB2");
            boolean isTab3 = FlagUtils.isEnabled(ctx, "NAVI_STRATEGY_TAB3");
            boolean isTab4 = FlagUtils.isEnabled(ctx, "NAVI_STRATEGY_TAB4");
            // The flags are passed in the order tab1, tab3, tab2, tab4.
            return StrategySelector.select(isTab1, isTab3, isTab2, isTab4);
        }
    }
}
