/*
 * Copies a preset strategy's protobuf ad config into a PositionConfigBean field by field. Each ad
 * source becomes a config item carrying its platform, id, eCPM and priority.
 */
package unnamed;

import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.util.ArrayList;

/** Turns a preset strategy's protobuf ad config into the position config the backend would send. */
public final class AdConfigConverter {
    /**
     * The private constructor leaves the static convert as the only entry point.
     */
    private AdConfigConverter() {
    }

    public static PositionConfigBean convert(AdPresetStrategyProto.AdConfig pb) {
        // A null config gives null rather than an empty bean.
        if (pb == null) {
            return null;
        }
        PositionConfigBean bean = new PositionConfigBean();
        bean.setVAdPosId(pb.getVAdPosId());
        bean.setAdPosName(pb.getAdPosName());
        bean.setStgId(pb.getStgId());
        bean.setStgName(pb.getStgName());
        bean.setShowLimit(pb.getShowLimit());
        bean.setMuted(pb.getMuted());
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        // Items keep the order of the source list, and an empty source list yields an empty,
        // non-null item list.
        for (AdPresetStrategyProto.AdSource source : pb.getAdSourceList()) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdPlatform(source.getAdPlatform());
            item.setAdId(source.getAdId());
            item.setEcpm(source.getEcpm());
            item.setPriority(source.getPriority());
            items.add(item);
        }
        bean.setAdConfig(items);
        return bean;
    }
}
