package unnamed;

import android.util.Log;

/** Where the event bus writes its log lines. */
public interface EventBusLogger {

    void log(String message);

    /** Android's log, under a tag. */
    class AndroidLogger implements EventBusLogger {
        public final String tag;

        public AndroidLogger(String tag) {
            this.tag = tag;
        }

        /**
         * Looks the class up by name, so on a plain JVM the caller can fall back to
         * SystemOutLogger.
         */
        public static boolean isAvailable() {
            try {
                Class.forName("android.util.Log");
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }

        @Override
        public void log(String message) {
            // Written at debug level under the tag given to the constructor.
            Log.d(tag, message);
        }
    }

    /** Standard output, where there is no Android log. */
    class SystemOutLogger implements EventBusLogger {
        @Override
        public void log(String message) {
            System.out.println(message);
        }
    }
}
