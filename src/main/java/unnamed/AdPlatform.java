package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One ad network (ad source) of the mediation layer: its name, app id and SDK start-up. Networks whose
 * start-up is not in the app are ready at once; {@link CsjMediationAdapter} starts the CSJ SDK.
 */
public class AdPlatform {
    /**
     * Set when init starts and cleared on failure. isSdkInitialized reads sdkReady instead.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * A plain list; every access synchronizes on the list itself.
     */
    public final Collection<InitCallback> pendingCallbacks = new ArrayList<>();
    public String platformName;
    public String appId;
    public volatile boolean sdkReady;

    public interface InitCallback {
        void onResult(boolean ok, String msg);
    }

    public AdPlatform() {
    }

    public AdPlatform(String platformName) {
        this.platformName = platformName;
    }

    /**
     * The platform name doubles as the default app id.
     */
    public String getDefaultAppId() {
        return platformName;
    }

    public String getPlatformName() {
        return platformName != null ? platformName : getDefaultAppId();
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void init(Context context, AdConfig config) {
        init(context, config, null);
    }

    /**
     * The base network has no SDK to start: it is ready at once and reports success.
     */
    public void init(Context context, AdConfig config, InitCallback callback) {
        initialized.set(true);
        // Marked ready before callbacks run, so they see isSdkInitialized() as true.
        markSdkReady();
        notifyInitResult(true, null, callback);
    }

    public boolean isSdkInitialized() {
        return sdkReady;
    }

    public void markSdkReady() {
        sdkReady = true;
    }

    /** Tells the given callback and every callback queued while the start-up was running. */
    public void notifyInitResult(boolean ok, String msg, InitCallback callback) {
        // Failure clears only initialized; sdkReady is left as it was.
        if (!ok) {
            initialized.set(false);
        }
        if (callback != null) {
            callback.onResult(ok, msg);
        }
        ArrayList<InitCallback> pending;
        synchronized (pendingCallbacks) {
            // Copied and cleared under the lock, then run outside it. Each queued callback runs
            // once, and a callback may queue more without deadlock.
            pending = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        for (InitCallback each : pending) {
            each.onResult(ok, msg);
        }
    }
}
