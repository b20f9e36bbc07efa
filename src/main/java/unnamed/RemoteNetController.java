/*
 * Builds URLs under the api/sdk path on the SDK host and sends JSON POST requests for config and
 * params. fetchConfig posts an empty JSON body and hands the response back as text. postParams
 * posts the app id and an optional ad id list and hands back the JSON object. Both pass failures
 * directly to the caller's error listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.iu.ang.base.net.BaseNetController;
import com.iu.ang.base.net.NetSeverUtils;
import com.iu.ang.base.net.UniversalJsonNetRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteNetController extends BaseNetController {

    public RemoteNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "api/sdk";
    }

    @Override
    public String getUrl(String paths) {
        // For example, the path "config" produces a URL that NetSeverUtils joins from the host,
        // "api/sdk" and "config".
        return NetSeverUtils.getUrl(NetSeverUtils.getHostSdkYingzhong(), getFunName(), paths);
    }

    public void fetchConfig(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        String url = getUrl("config");
        UniversalJsonNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(new JSONObject())
                .Success(jsonObject -> {
                    // The JSON response is turned back into a string because this method's
                    // listener takes a String.
                    listener.onResponse(jsonObject.toString());
                })
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build().request();
    }

    public void postParams(String appId, List<String> adIds, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl("params");
        JSONObject params = new JSONObject();
        try {
            params.put("appId", appId);
            // adIds is left out entirely when the list is null or empty, so an empty list sends
            // only appId.
            if (adIds != null && adIds.size() > 0) {
                params.put("adIds", new JSONArray(adIds));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UniversalJsonNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(params)
                .Method(Request.Method.POST)
                .Success(listener)
                .Fail(errorListener)
                .build().request();
    }
}
