package unnamed;

/** The app's view of the ad SDK: runs work once the SDK (its mediation network) has started. */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Runs the task now if the mediation SDK is ready, else once its start-up has succeeded. */
    public void runWhenReady(Runnable task) {
        AdSlot2 sdk = AdSdkManager.getInstance().sources.get(AdSdkManager.CSJ);
        synchronized (sdk.pendingCallbacks) {
            if (!sdk.isSdkInitialized()) {
                sdk.pendingCallbacks.add((ok, msg) -> {
                    if (ok) {
                        task.run();
                    }
                });
                return;
            }
        }
        task.run();
    }
}
