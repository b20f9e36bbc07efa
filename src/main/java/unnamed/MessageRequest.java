/*
 * Posts an empty JSON object to the check endpoint under the api/message base path, and hands the
 * response or the error to the caller's listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.iu.ang.base.net.BaseNetController;

import org.json.JSONObject;

/** Asks the backend (api/message/check) whether there is a new in-app message. */
public class MessageRequest extends BaseNetController {

    public MessageRequest(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "api/message";
    }

    public void send(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestBuilder().Url(getUrl("check")).Json(new JSONObject()).Success(listener).Fail(errorListener).Method(Request.Method.POST).build().request();
    }
}
