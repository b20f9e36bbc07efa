/*
 * Reports whether a new internal message exists and caches a server answer for the rest of the UTC
 * day. A request error reports false without caching. Opening the message page clears the cache,
 * forcing a refetch.
 */
package unnamed;

import android.content.Context;

import com.iu.ang.base.services.function.InternalMessage;
import com.iu.ang.base.services.function.common.CallBackListener;

import org.json.JSONObject;

public class InternalMessageChecker implements InternalMessage {
    public boolean loaded = false;
    public long lastCheckTime = 0L;
    public Boolean cachedResult;

    private void parseResult(CallBackListener<Boolean> callBackListener, JSONObject jsonObject) {
        // True only when the key is present and holds boolean true.
        boolean hasNewMessage = jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        loaded = true;
        lastCheckTime = System.currentTimeMillis();
        cachedResult = hasNewMessage;
        if (callBackListener != null) {
            callBackListener.onSuccess(hasNewMessage);
        }
    }
    public final boolean isSameDay(long timestamp) {
        // Days count from the epoch in UTC, so 23:59 and 00:01 UTC are different days though two
        // minutes apart.
        long oneDay = 24L * 60 * 60 * 1000; // 一天的毫秒数

        // 将时间戳转换为自 UTC 时间零天以来的天数
        long currentDays = System.currentTimeMillis() / oneDay;
        long timestampDays = timestamp / oneDay;

        // 比较天数是否相同
        return currentDays == timestampDays;
    }
    @Override
    public void hasNewMessage(CallBackListener<Boolean> callBackListener) {
        // The cache is only served to a non-null listener; a null listener still triggers a
        // request.
        if (loaded && cachedResult != null && lastCheckTime > 0 && isSameDay(lastCheckTime) && callBackListener != null) {
            callBackListener.onSuccess(cachedResult);
            return;
        }

        new MessageRequest(AdSdkManager.getContext())
                .send(jsonObject -> parseResult(callBackListener, jsonObject), volleyError -> {
                    if (callBackListener != null) {
                        callBackListener.onSuccess(false);
                    }
                });
    }

    @Override
    public void launchInternalMessage(Context context) {
        loaded = false;
        lastCheckTime = 0L;
        cachedResult = null;
        AgreementPageLauncher.launch(context);
    }
}
