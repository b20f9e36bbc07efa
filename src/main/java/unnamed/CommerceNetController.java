package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.iu.ang.base.net.BaseNetController;
import com.iu.ang.base.net.okhttp.OkHttpBaseNetRequest;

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

    public void requestCommerce(Response.Listener<JSONObject> Response, Response.ErrorListener errorListener) {
        String baseUrl = getHostCommerceNew("config");

        ((OkHttpBaseNetRequest) requestBuilder().Url(baseUrl).Success(Response).Fail(errorListener).Method(1).build()).request();
    }
}
