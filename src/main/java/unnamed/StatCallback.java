package unnamed;

import org.json.JSONObject;

/** Receives the JSON of a batch of statistics (StatReporter). */
public interface StatCallback {

    /**
     * The implementer receives the whole batch as one JSON object.
     */
    void onStatsReady(JSONObject json);
}
