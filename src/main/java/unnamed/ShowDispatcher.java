package unnamed;

import android.app.Activity;

import com.iu.ang.adcore.ad.loader.AdLoader;

public final class ShowDispatcher {
    private ShowDispatcher() {
    }

    /** Shows the chain's current loader once it is ready, moving the chain on first when it is not. */
    public static void dispatchShow(ChainLoaderBase chain, Activity activity, int timeout) {
        AdLoader loader = chain.findLoader(true);
        // The loader is looked up again only when it is not ready and the chain moved on to a next
        // loader.
        if (!LoaderUtils.isReady(loader) && chain.tryNextLoader()) {
            loader = chain.findLoader(true);
        }
        // Nothing is shown when no ready loader was found.
        if (LoaderUtils.isReady(loader)) {
            loader.showAd(activity);
        }
    }
}
