package unnamed;

import org.json.JSONObject;

/** The JSON body of a backend request. */
public class JsonBody {

    public final JSONObject json;

    public JsonBody(JSONObject json) {
        // Holds the object as given, without a copy.
        this.json = json;
    }
}
