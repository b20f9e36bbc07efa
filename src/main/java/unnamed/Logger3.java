package unnamed;

/** Logger as an instance (RateLimiter); writes through Logger2. */
public final class Logger3 {

    private static final Logger3 INSTANCE = new Logger3();

    public static Logger3 getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Logger2.log(tag, message);
    }
}
