package unnamed;

import android.os.Looper;

/** Tells whether the caller runs on the bus's main thread. */
public interface MainThreadSupport {

    boolean isMainThread();

    /** The main thread is the thread of a Looper. */
    class LooperHandler implements MainThreadSupport {
        public final Looper looper;

        public LooperHandler(Looper looper) {
            this.looper = looper;
        }

        @Override
        public boolean isMainThread() {
            // Compares by identity with the calling thread's Looper; a thread with no Looper gets
            // null here.
            return looper == Looper.myLooper();
        }
    }
}
