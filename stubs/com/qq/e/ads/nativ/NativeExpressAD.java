/* Stand-in for the Tencent GDT (Youlianghui) ad SDK, com.qq.e: an ad service that is not rebuilt. */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final NativeExpressADListener listener;

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> ads);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onNoAD(AdError error);
    }

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener, String token) {
        this(context, size, posId, listener);
    }

    /**
     * Ignored here; the real SDK applies this option to the video ads it loads.
     */
    public void setVideoOption(VideoOption option) {
    }

    /**
     * Answers at once with one ad, ignoring count; the real SDK answers asynchronously.
     */
    public void loadAD(int count) {
        AdError error = GdtStandIn.takeError();
        if (error != null) {
            listener.onNoAD(error);
        } else {
            listener.onADLoaded(Collections.singletonList(new NativeExpressADView(context, GdtStandIn.nextEcpm, listener)));
        }
    }
}
