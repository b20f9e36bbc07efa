// Stand-in for the splash and interstitial ad engines (ad services that cannot run here).
// A splash shows a blank ad view in its container and closes after its countdown; an
// interstitial shows and closes at once. A test may make the engine have no fill.
package com.adengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class AdEngine {

    public static final long SPLASH_COUNTDOWN_MS = 3000L;

    public interface Listener {
        void onAdShow();

        void onAdClosed();

        void onAdFailed(String message);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean fill = true;

    private AdEngine() {
    }

    /** For tests: whether the next ads are filled. */
    public static void setFill(boolean filled) {
        fill = filled;
    }

    public static void showSplash(ViewGroup container, String position, Listener listener) {
        MAIN.post(() -> {
            if (!fill) {
                listener.onAdFailed("no fill: " + position);
                return;
            }
            View ad = new View(container.getContext());
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdShow();
            MAIN.postDelayed(() -> {
                container.removeView(ad);
                listener.onAdClosed();
            }, SPLASH_COUNTDOWN_MS);
        });
    }

    public static void showInterstitial(Context context, String position, Listener listener) {
        MAIN.post(() -> {
            if (!fill) {
                listener.onAdFailed("no fill: " + position);
                return;
            }
            listener.onAdShow();
            listener.onAdClosed();
        });
    }
}
