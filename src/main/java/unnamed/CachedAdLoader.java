/*
 * Collects string parameters into one JSON object. When request is called, it turns that object
 * into text and posts it from a background executor. It parses the reply and hands the outcome
 * back through a handler on the main looper. The target type of the data is found by reflection on
 * the callback's class before the background work starts. The conversion itself then runs off the
 * main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.valroto.kt.network.core.ResponseBean;
import com.valroto.kt.network.response.IResponse;
import com.valroto.kt.network.response.IResponseSuccess;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The app's request to one backend URL: POSTs a JSON body, reads the answer as a
 * {@link ResponseBean} ({code, msg, data}; code 200 is success) and hands its data, converted to
 * the callback's type argument, to {@link IResponse#onSuccess}, or the code and msg to
 * {@link IResponse#onFailure}, on the main thread.
 */
public class CachedAdLoader {

    public static final int SUCCESS = 200;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final JSONObject params = new JSONObject();

    public CachedAdLoader(String url) {
        this.url = url;
    }

    /** Adds a parameter to the body of {@link #request(IResponse)}. */
    public CachedAdLoader submit(String key, String value) {
        // Any JSONException is swallowed, so a failed put leaves the parameter out and the chain
        // still returns this loader.
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public <T> void load(IResponse<T> response) {
        request(response);
    }

    public <T> void request(IResponse<T> response) {
        request(new JsonBody(params), response);
    }

    public <T> void request(JsonBody body, IResponse<T> response) {
        // Found on the calling thread from the callback's class. An anonymous
        // IResponse<List<PushConfig>> gives List<PushConfig>; a callback class without a type
        // argument gives Object.
        Type type = dataType(response.getClass());
        // The body text is fixed here, so submit calls made after request do not change this
        // request.
        String text = body.json.toString();
        AsyncExecutor.execute(() -> {
            String code;
            String msg;
            try {
                // A network failure, an unparsable reply, a reply that parses to null
                // (NullPointerException on bean.code) or a failed conversion all land in the catch
                // and become code -1.
                ResponseBean<Object> bean = JSON.parseObject(post(text), ResponseBean.class);
                // Only code 200 counts as success. For example, a reply {"code":401,"msg":"x"}
                // leads to onFailure("401", "x").
                if (bean.code == SUCCESS) {
                    T data = convert(bean.data, type);
                    MAIN.post(() -> response.onSuccess(data));
                    return;
                }
                code = String.valueOf(bean.code);
                msg = bean.msg;
            } catch (Exception e) {
                code = "-1";
                msg = e.toString();
            }
            // Copied into effectively final locals, because code and msg are assigned on two paths
            // and the lambda cannot capture them directly.
            String failCode = code;
            String failMsg = msg;
            MAIN.post(() -> response.onFailure(failCode, failMsg));
        });
    }

    private String post(String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting and reading each time out after 10 seconds. A timeout throws and is reported
        // as code -1.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        // For status 400 and above, the error stream is read, since getInputStream would throw.
        // The error stream can be null, which leaves the answer empty.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] buffer = new byte[8192];
                for (int n; (n = stream.read(buffer)) > 0; ) answer.write(buffer, 0, n);
            }
        }
        connection.disconnect();
        String text = answer.toString("UTF-8");
        // An error status still passes its body on if it starts like a JSON object, so the
        // backend's own code and msg reach onFailure. For example, a 500 with an HTML page throws
        // IOException("HTTP 500") instead.
        if (status >= 400 && !text.startsWith("{")) throw new java.io.IOException("HTTP " + status);
        return text;
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object data, Type type) throws JSONException {
        // Null data gives a null result, which onSuccess receives as it is.
        if (data == null) return null;
        // The data was first parsed into generic fastjson values. It is written back to JSON text
        // and parsed again into the resolved target type.
        String json = JSON.toJSONString(data);
        // org.json's JSONObject is built straight from the text rather than through fastjson.
        if (type == JSONObject.class) return (T) new JSONObject(json);
        return JSON.parseObject(json, type);
    }

    /** The type argument T of the callback's IResponse&lt;T&gt;, or Object when it is not known. */
    static Type dataType(Class<?> cls) {
        // Walks up the class chain, checking each class's generic interfaces and then its generic
        // superclass. This way a callback that extends a typed base class also resolves.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type[] supers = new Type[c.getGenericInterfaces().length + 1];
            System.arraycopy(c.getGenericInterfaces(), 0, supers, 0, supers.length - 1);
            supers[supers.length - 1] = c.getGenericSuperclass();
            for (Type t : supers) {
                if (t instanceof ParameterizedType) {
                    ParameterizedType p = (ParameterizedType) t;
                    if (p.getRawType() == IResponse.class || p.getRawType() == IResponseSuccess.class) {
                        // Only the first type argument is used. It is made concrete so that
                        // fastjson receives no wildcards.
                        return concrete(p.getActualTypeArguments()[0]);
                    }
                }
            }
        }
        return Object.class;
    }

    private static Type concrete(Type type) {
        // A wildcard such as ? extends Foo becomes Foo. A wildcard like ? super X becomes Object,
        // through its implicit upper bound.
        if (type instanceof WildcardType) return concrete(((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) args[i] = concrete(args[i]);
            // Rebuilt with each argument made concrete, so List<? extends PushConfig> becomes
            // List<PushConfig>.
            return new ParameterizedTypeImpl(args, p.getOwnerType(), p.getRawType());
        }
        // Type variables and generic array types fall back to Object.class, so the data is left as
        // a generic fastjson value.
        return type instanceof Class ? type : Object.class;
    }
}
