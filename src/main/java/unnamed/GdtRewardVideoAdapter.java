package unnamed;

import com.iu.ang.adcore.ad.loader.AdLoader;
import android.content.Context;

import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.global.AdSourceType;

/**
 * 激励视频Adapter实现
 *
 */
public class GdtRewardVideoAdapter extends AdLoader {
    public GdtRewardVideoAdapter(Context context, AdSlot2 adSlot, PositionConfigBean.PositionConfigItem item, AdListener listener, AdContainer adContainer, String posId) {
        super(context, adSlot, item, listener, adContainer, posId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }
}
