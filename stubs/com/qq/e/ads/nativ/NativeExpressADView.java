/* Stand-in for the Tencent GDT (Youlianghui) ad SDK, com.qq.e: an ad service that is not rebuilt. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

/** A placeholder express ad: a blank view; shown (attached) it reports exposure, a click on it is the ad's click. */
public class NativeExpressADView extends FrameLayout {
    private final AdData data;
    private final NativeExpressAD.NativeExpressADListener listener;
    public boolean destroyed;
    public int winPrice = -1;

    NativeExpressADView(Context context, int ecpm, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.data = new AdData(ecpm);
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
    }

    public AdData getBoundData() {
        return data;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    /**
     * Always reports success at once here; the SDK renders asynchronously and can report a render
     * failure.
     */
    public void render() {
        listener.onRenderSuccess(this);
    }

    /** The user closes the ad. */
    public void close() {
        listener.onADClosed(this);
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void destroy() {
        destroyed = true;
    }
}
