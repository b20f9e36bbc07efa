/*
 * Posts job callbacks on a handler of the main looper. schedule replaces any job with the same id
 * and runs it after delayMs. A repeating job is then reposted every periodMs; a one-shot job is
 * dropped from the map. cancel removes both the map entry and any pending post.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/** Runs a job's callback after a delay, then every period while it repeats; jobs are known by id. */
public class JobScheduler {

    private final Handler handler;
    /**
     * Maps each id to its posted runnable, so cancel can remove that exact object from the
     * handler.
     */
    private final Map<Integer, Runnable> jobs = new HashMap<>();
    public String tag;

    public JobScheduler(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public JobScheduler setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public synchronized void schedule(int id, long delayMs, long periodMs, boolean repeat, JobCallback callback) {
        // Cancelling first means an id never has two live runnables: scheduling id 3 twice keeps
        // only the second job.
        cancel(id);
        Runnable job = new Runnable() {
            @Override
            public void run() {
                callback.onExecute(id);
                // A repeating job stays in the map and keeps reposting itself until cancel is
                // called.
                if (repeat) handler.postDelayed(this, periodMs);
                else jobs.remove(id);
            }
        };
        jobs.put(id, job);
        handler.postDelayed(job, delayMs);
    }

    public synchronized void cancel(int id) {
        Runnable job = jobs.remove(id);
        if (job != null) handler.removeCallbacks(job);
    }

    public interface JobCallback {
        void onExecute(int id);
    }
}
