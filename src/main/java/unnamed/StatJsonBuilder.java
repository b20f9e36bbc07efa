/*
 * Sums the counts per stat name into a JSON object and adds the milliseconds since createTime,
 * which must be an elapsedRealtime value.
 */
package unnamed;

import android.os.SystemClock;

import com.iu.ang.framework.statistics.cache.repository.Stat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Turns statistics into {"elapsed": ms since the reporter was made, "stats": {name: count}}. */
public final class StatJsonBuilder {

    private StatJsonBuilder() {
    }

    public static JSONObject build(List<Stat> stats, long createTime) {
        try {
            JSONObject counts = new JSONObject();
            // optInt gives 0 for a new name, so repeated names add up: counts 2 and 3 under one
            // name give 5.
            for (Stat stat : stats) counts.put(stat.name, counts.optInt(stat.name) + stat.count);
            return new JSONObject().put("elapsed", SystemClock.elapsedRealtime() - createTime).put("stats", counts);
        } catch (JSONException e) {
            // A JSONException makes the result null.
            return null;
        }
    }
}
