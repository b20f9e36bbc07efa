package unnamed;

/** The analytics session of this run: when its data was last refreshed, and how often since. */
public class UserSession {

    /**
     * One instance for the whole process, made when the class loads.
     */
    public static final UserSession instance = new UserSession();

    private final Session session = new Session();

    public Session getSession() {
        return session;
    }

    public static class Session {
        public long refreshTime;
        public int refreshCount;

        /**
         * Sets both fields together; the caller passes the full count, not an increment.
         */
        public void update(long refreshTime, int refreshCount) {
            this.refreshTime = refreshTime;
            this.refreshCount = refreshCount;
        }
    }
}
