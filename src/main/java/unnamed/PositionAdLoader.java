/*
 * An AdLoader built from the same arguments as its superclass, except that its constructor
 * afterwards sets the inherited timeout to 45, replacing whatever the superclass assigned.
 */
package unnamed;

import android.content.Context;

import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;

public class PositionAdLoader extends AdLoader {

    public PositionAdLoader(Context context,
                            AdPlatform adSlot,
                            PositionConfigBean.PositionConfigItem positionConfig,
                            AdListener listener, AdContainer container, String baseAdId) {
        super(context, adSlot, positionConfig, listener, container, baseAdId);
        timeout = 45;
    }

}
