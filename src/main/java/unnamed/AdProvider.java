/*
 * Describes one ad source: it takes unit and code ids and a load callback, initialises with a
 * context, loads, builds a view delegate for an activity, hears bid results and is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

/**
 * 广告
 */

public interface AdProvider {
    /**
     * 加载广告
     */
    void load();

    void init(Context context);

    void notifyBidWin(@Nullable String ecpmLevel,double ecpm);

    void notifyBidLoss(@Nullable String losReason,double ecpm);

    AdDelegate<?> createView(Activity activity);

    void destroy();

    void setUnitId(String unitId);

    void setCodeId(String unitTypeCode);
    void setListener(AdLoadCallback adLoadListener);
}
