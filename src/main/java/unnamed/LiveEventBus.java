/*
 * Process-wide event bus keyed by string. Each key lazily maps to one ProtectedUnPeekLiveData, and
 * every post or observe on that key shares it. The Integer and String helpers route through the
 * single instance kept by InstanceHolder.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.valroto.kt.core.bus.ProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

//观察者模式操作封装，单例实现方式
public class LiveEventBus {
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * The key is the name alone, since the Class argument never enters it; an int post and a
     * string post under one key reach the same observers.
     */
    public final Map<String, ProtectedUnPeekLiveData> liveDataMap = new HashMap<>();

    public LiveEventBus() {
    }

    public static LiveEventBus getInstance() {
        return InstanceHolder.getInstance();
    }

    public static void postInt(String key, int value) {
        LiveEventBus.getInstance().post(key, Integer.class, value);
    }

    public static void observeInt(String key, @NonNull LifecycleOwner owner, Observer<Integer> observer) {
        LiveEventBus.getInstance().observe(key, Integer.class, owner, observer);
    }

    public static void postString(String key, String value) {
        LiveEventBus.getInstance().post(key, String.class, value);
    }

    public static void observeString(String key, LifecycleOwner owner, Observer<String> observer) {
        LiveEventBus.getInstance().observe(key, String.class, owner, observer);
    }

    /**
     * INSTANCE is created when the holder class is first initialized on the first getInstance
     * call, and JVM class initialization makes that creation happen once.
     */
    public static class InstanceHolder {
        public static final LiveEventBus INSTANCE = new LiveEventBus();

        public static LiveEventBus getInstance() {
            return INSTANCE;
        }
    }

    /**
     * A null observer is ignored. With a null owner the observer uses observeForever and stays
     * until removed; with an owner it is dropped when that lifecycle is destroyed.
     */
    public <T> void observe(String key, Class<T> valueType, LifecycleOwner owner, Observer<T> observer) {
        if (observer == null) {
            return;
        }
        MutableLiveData<T> mutableLiveData = getLiveData(key, valueType);
        if (owner != null) {
            mutableLiveData.observe(owner, observer);
        } else {
            mutableLiveData.observeForever(observer);
        }
    }

    public final <T> void post(String key, Class<T> valueType, T value) {
        MutableLiveData<T> mutableLiveData = getLiveData(key, valueType);
        // setValue delivers synchronously but is only allowed on the main thread. Other threads
        // use postValue, where several posts before dispatch collapse to the last value.
        if (isMainThread()) {
            mutableLiveData.setValue(value);
        } else {
            mutableLiveData.postValue(value);
        }
    }

    /**
     * Synchronized so two threads asking for a new key get the same instance. The type argument
     * only shapes the generic return and is not checked.
     */
    public final synchronized <T> MutableLiveData<T> getLiveData(String key, Class<T> type) {
        if (!liveDataMap.containsKey(key)) {
            liveDataMap.put(key, new ProtectedUnPeekLiveData<T>());
        }
        return liveDataMap.get(key);
    }

    public boolean isMainThread() {
        // A thread without a looper has a null myLooper, so it counts as off the main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
