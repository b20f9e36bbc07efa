/*
 * Network controller that requests commerce configuration by POST and hands the JSON reply or the
 * error to the caller's listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.iu.ang.base.net.BaseNetController;

import org.json.JSONObject;

public class CommerceNetController extends BaseNetController {
    public final String decodedText = StringDecoder.decode(new byte[]{}, new byte[]{});

    public CommerceNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "api/commerce";
    }

    public void requestCommerce(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String baseUrl = getHostCommerceNew("config");

        // The URL is built by the base class from "config"; no body is set here, and the request
        // is sent as soon as it is built.
        requestBuilder().Url(baseUrl).Success(listener).Fail(errorListener).Method(Request.Method.POST).build().request();
    }
}
