/* Stand-in for the Tencent GDT (Youlianghui) ad SDK, com.qq.e: an ad service that is not rebuilt. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.GdtStandIn;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * A placeholder splash: showAd adds a blank view and reports it present; like the real splash it counts
 * down and dismisses itself after {@link #COUNTDOWN_MS}; a test may tick, click or dismiss it sooner.
 */
public class SplashAD {
    private final Context context;
    private final SplashADListener listener;
    public static final long COUNTDOWN_MS = 5000L;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private int ecpm;
    private boolean dismissed;
    public int winPrice = -1;

    /**
     * The timeout is ignored here, so fetchAdOnly never fails for time; the SDK reports onNoAD
     * when fetching exceeds it.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int timeout) {
        this.context = context;
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int timeout, String token) {
        this(context, posId, listener, timeout);
    }

    public void fetchAdOnly() {
        AdError error = GdtStandIn.takeError();
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        ecpm = GdtStandIn.nextEcpm;
        listener.onADLoaded(System.currentTimeMillis() + 60_000);
    }

    public void showAd(ViewGroup container) {
        View view = new View(context);
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view);
        listener.onADPresent();
        listener.onADExposure();
        for (long left = COUNTDOWN_MS - 1000; left >= 0; left -= 1000) {
            long millisUntilFinished = left;
            MAIN.postDelayed(() -> {
                if (!dismissed) tick(millisUntilFinished);
            }, COUNTDOWN_MS - left);
        }
        MAIN.postDelayed(this::dismiss, COUNTDOWN_MS);
    }

    public void tick(long millisUntilFinished) {
        listener.onADTick(millisUntilFinished);
    }

    public void dismiss() {
        if (dismissed) return;
        dismissed = true;
        listener.onADDismissed();
    }

    /** The ad fails after it loaded. */
    public void fail(int code, String msg) {
        listener.onNoAD(new AdError(code, msg));
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return "A";
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
