package unnamed;

import android.util.Log;

/** Where the event bus writes its log lines. */
public interface HandlerFactory {

    void log(String message);

    /** Android's log, under a tag. */
    class Threaded implements HandlerFactory {
        public final String tag;

        public Threaded(String tag) {
            this.tag = tag;
        }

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
            Log.d(tag, message);
        }
    }

    /** Standard output, where there is no Android log. */
    class Direct implements HandlerFactory {
        @Override
        public void log(String message) {
            System.out.println(message);
        }
    }
}
