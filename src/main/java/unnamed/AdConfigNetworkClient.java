/*
 * Builds GET requests for four ad endpoints and sends them through one lazily started Volley
 * queue. EnvelopeRequest unwraps each answer's data object into the type the caller asked for, or
 * fails with the server's code and message. Volley delivers results and errors to the listeners
 * passed with each call, on the main thread by default.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.base.net.LGServerError;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Asks the ad backend (its host from {@link XmsHostAdapter}: the {@code backend_base_url} setting) for ad configs over Volley. Every
 * answer is {@code {"code": 0, "msg": "...", "data": {...}}}; a code other than 0 is an {@link LGServerError}.
 */
public class AdConfigNetworkClient {
    /**
     * Each path is appended to the host with no separator, so the host string has to end with a
     * slash.
     */
    public static final String PATH_POSITION_CONFIG = "api/ad/position/config";
    public static final String PATH_HIGH_ECPM = "api/ad/position/high-ecpm";
    public static final String PATH_PRELOAD = "api/ad/position/preload";
    public static final String PATH_PROD_MAPPING = "api/ad/position/prod-mapping";

    public final Context context;
    private RequestQueue queue;

    public AdConfigNetworkClient(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls build only one queue. start launches Volley's
     * cache and network threads.
     */
    private synchronized RequestQueue queue() {
        if (queue == null) {
            queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "ad-config")),
                    new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    /** The ad SDK's host ({@link XmsHostAdapter}) followed by the path. */
    private String url(String path) {
        return new XmsHostAdapter(context).getHost() + path;
    }

    public void fetchConfig(AdPositionRequest request, Response.Listener<PositionConfigBean> listener,
                            Response.ErrorListener errorListener) {
        // adPosId is always sent, and adIdSuffix only when non-null. For example, id a1 without a
        // suffix gives the query ?adPosId=a1.
        Uri.Builder uri = Uri.parse(url(PATH_POSITION_CONFIG)).buildUpon()
                .appendQueryParameter("adPosId", request.getAdId());
        if (request.getAdIdSuffix() != null) {
            uri.appendQueryParameter("adIdSuffix", request.getAdIdSuffix());
        }
        queue().add(new EnvelopeRequest<>(uri.build().toString(), PositionConfigBean.class, listener, errorListener));
    }

    public void fetchHighEcpm(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        queue().add(new EnvelopeRequest<>(url(PATH_HIGH_ECPM), JSONObject.class, listener, errorListener));
    }

    public void fetchPreLoad(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        queue().add(new EnvelopeRequest<>(url(PATH_PRELOAD), JSONObject.class, listener, errorListener));
    }

    public void fetchProdIdMapping(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        queue().add(new EnvelopeRequest<>(url(PATH_PROD_MAPPING), JSONObject.class, listener, errorListener));
    }

    /** A GET whose answer's {@code data} becomes a T (a fastjson bean, or the JSONObject itself). */
    static final class EnvelopeRequest<T> extends JsonRequest<T> {
        private final Class<T> type;

        EnvelopeRequest(String url, Class<T> type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
            super(Request.Method.GET, url, null, listener, errorListener);
            this.type = type;
            // With caching off, these answers are neither read from nor written to the disk cache,
            // so every call reaches the backend.
            setShouldCache(false);
        }

        @Override
        protected Response<T> parseNetworkResponse(NetworkResponse response) {
            try {
                JSONObject body = new JSONObject(new String(response.data, StandardCharsets.UTF_8));
                // A missing code reads as -1, so an answer without one counts as an error, as does
                // any nonzero code.
                int code = body.optInt("code", -1);
                if (code != 0) {
                    return Response.error(new LGServerError(body.optString("msg"), code));
                }
                // optJSONObject gives null when data is absent or is not an object.
                JSONObject data = body.optJSONObject("data");
                // JSONObject callers receive the data object itself. Other types are serialized
                // back to text and parsed by fastjson into that class.
                Object value = type == JSONObject.class ? data : JSON.parseObject(String.valueOf(data), type);
                // parseCacheHeaders supplies the cache entry Volley expects; it is not stored,
                // since caching is off.
                return Response.success(type.cast(value), HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Malformed JSON or a failed conversion reaches the error listener as a ParseError
                // instead of escaping as an exception.
                return Response.error(new ParseError(e));
            }
        }
    }
}
