/*
 * Posts report bodies to the backend through BaseNetController's request builder. getFunName
 * supplies the base path, and send and postJson each add their endpoint name to it.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.iu.ang.base.net.BaseNetController;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends reports to the backend: events to api/report/event, feedback to api/report/feedback. */
public class HttpClient extends BaseNetController {

    public HttpClient(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "api/report";
    }

    /** Sends {"eventId": id, "values": values}; the answer is not needed. */
    public void send(String eventId, JSONObject values) {
        try {
            // If building the body throws JSONException, the report is dropped and no request is
            // made.
            JSONObject body = new JSONObject().put("eventId", eventId).put("values", values);
            // No success or fail listener is set, so the caller never learns the outcome.
            requestBuilder().Url(getUrl("event")).Json(body).Method(Request.Method.POST).build().request();
        } catch (JSONException ignored) {
        }
    }

    public void postJson(JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Unlike send, this passes the caller's listeners, which receive the response or the
        // error.
        requestBuilder().Url(getUrl("feedback")).Json(body).Success(listener).Fail(errorListener).Method(Request.Method.POST).build().request();
    }
}
