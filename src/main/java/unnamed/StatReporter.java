/*
 * Builds JSON from a batch of Stat records and the reporter's creation time, then hands it to the
 * callback. Null or empty batches, or a null build result, produce no callback.
 */
package unnamed;

import android.os.SystemClock;

import com.iu.ang.framework.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatReporter {
    public final StatCallback callback;
    public final long createTime;

    public StatReporter(StatCallback callback) {
        this.callback = callback;
        // Monotonic time since boot, so the stamp is unaffected by wall-clock changes.
        this.createTime = SystemClock.elapsedRealtime();
    }

    public void reportStats(List<Stat> stats) {
        if (stats == null || stats.isEmpty()) {
            return;
        }
        JSONObject json = StatJsonBuilder.build(stats, createTime);
        if (json == null) {
            return;
        }
        callback.onStatsReady(json);
    }
}
