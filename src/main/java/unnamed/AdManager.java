package unnamed;

/**
 * The app's view of the ad SDK: runs work once the SDK (its mediation network) has started, and keeps
 * the analytics session across runs (AnalyticsRefreshTask).
 */
public final class AdManager {

    /** SP key of the time of the session's last refresh, read by AnalyticsRefreshTask.start. */
    public static final String REFRESH_TIME_KEY = "analytics_refresh_time";

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Runs the task now if the mediation SDK is ready, else once its start-up has succeeded. */
    public void runWhenReady(Runnable task) {
        // The CSJ source is always present, because AdSdkManager's constructor puts it first.
        AdPlatform sdk = AdSdkManager.getInstance().sources.get(AdSdkManager.CSJ);
        // The check and the enqueue share the lock that notifyInitResult drains under. A task
        // therefore either runs now or is in the queue before the drain.
        synchronized (sdk.pendingCallbacks) {
            if (!sdk.isSdkInitialized()) {
                // If start-up fails, the task is dropped, not run.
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

    /** Starts the session's refresh clock now and stores it for the next runs. */
    public void saveSession(UserSession.Session session) {
        long now = System.currentTimeMillis();
        session.update(now, 0);
        // Stored so later runs can measure from this refresh.
        SpHelper.putLong(REFRESH_TIME_KEY, now);
    }
}
