/*
 * An ad loader in a chain that is never reused and hands showing to a shared dispatcher. Its
 * tryNextLoader walks the candidate loaders. When a candidate is not usable yet, it returns true
 * so the caller waits. When a candidate is usable, it swaps in a matching child loader and
 * repeats. When no candidate is left, it defers to the fallback held in next.
 */
package unnamed;

import android.app.Activity;

import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.base.utils.log.LogUtils;

public class ChainedAdLoader extends ChainLoaderBase {
    public ChainedAdLoader(AdLoaderContext loaderContext, PositionConfigBean config) {
        super(loaderContext, config);
        // The log suffix joins the cacheOnly flag, the context's id suffix and deviceInfo with
        // fixed separators between them.
        adIdSuffix = StringDecoder.decode(new byte[]{}, new byte[]{})
                + cacheOnly
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loaderContext.getIdSuffix()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + deviceInfo
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean canReuse() {
        return false;
    }

    @Override
    public void showAd(Activity activity, int timeout) {
        ShowDispatcher.dispatchShow(this, activity, timeout);
    }

    @Override
    public boolean tryNextLoader() {
        AdLoader nextLoader = findLoader(true);
        if (nextLoader == null) {
            FallbackLoader fallbackLoader = next;
            if (fallbackLoader != null) {
                return fallbackLoader.tryNextLoader();
            }
            return false;
        }

        // This is the waiting case: the candidate has no loaded, auto-show or express ad yet, or
        // it has not started and is not ready.
        if ((!nextLoader.isLoaded() && !nextLoader.canAutoShow() && !nextLoader.isExpress())
                || (!nextLoader.isStarted() && !LoaderUtils.isReady(nextLoader))) {
            return true;
        }

        AdLoader child = findChildLoader(nextLoader.isExpress());
        if (child == null) {
            return false;
        }
        LogUtils.logi(baseAdId, adIdSuffix + StringDecoder.decode(new byte[]{}, new byte[]{}) + child.getAdId(), nativeAdData);
        trace.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The candidate is dropped before the child is attached, and then the check repeats
        // against the new chain state.
        dropLoader(nextLoader);
        attachLoader(child);
        return tryNextLoader();
    }
}
