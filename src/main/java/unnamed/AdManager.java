package unnamed;

/** Keeps the analytics session across runs (AnalyticsRefreshTask). */
public final class AdManager {

    /** SP key of the time of the session's last refresh, read by AnalyticsRefreshTask.start. */
    public static final String REFRESH_TIME_KEY = "analytics_refresh_time";

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Starts the session's refresh clock now and stores it for the next runs. */
    public void saveSession(UserSession.Session session) {
        long now = System.currentTimeMillis();
        session.update(now, 0);
        SpHelper.putLong(REFRESH_TIME_KEY, now);
    }
}
