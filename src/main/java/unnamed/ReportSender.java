/*
 * Process-wide sender built on HttpClient. report passes a named event through unchanged. submit
 * posts the edited text as JSON and dispatches StatusEvent 1 before sending, then 2 on a response
 * or 3 on a Volley error.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.iu.ang.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

 //上报方法封装
public class ReportSender {

    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Volatile is required for the double-checked locking in getInstance, so other threads never
     * see a partly built instance.
     */
    public static volatile ReportSender instance;

    public HttpClient httpClient;

    public Context appContext;

    /**
     * Only the application context is kept, so the singleton holds no Activity; HttpClient
     * receives the context as given.
     */
    public ReportSender(Context context) {
        this.appContext = context.getApplicationContext();
        this.httpClient = new HttpClient(context);
    }

    /**
     * The context matters only on the first call; later calls return the existing instance and
     * ignore the argument.
     */
    public static ReportSender getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportSender.class) {
                if (instance == null) {
                    instance = new ReportSender(context);
                }
            }
        }
        return instance;
    }

    /**
     *  上报事件
     * @param eventId 事件Id
     * @param values 参数
     */
    public void report(String eventId, JSONObject values) {
        httpClient.send(eventId, values);
    }

    /**
     * 提交用户编辑信息
     *
     * @param editContent
     */
    public void submit(String editContent) {
        // Status 1 goes out before the JSON is built, so a JSONException leaves it without a
        // following 2 or 3.
        EventDispatcher.getInstance().dispatch(new StatusEvent(1));
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), editContent);
            httpClient.postJson(data, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    EventDispatcher.getInstance().dispatch(new StatusEvent(2));
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    EventDispatcher.getInstance().dispatch(new StatusEvent(3));
                }

            });
        } catch (JSONException e) {
            LogUtils.loge(TAG, e);
            e.printStackTrace();
        }
    }
}
