/*
 * Holds event bus settings and resolves main-thread support and the logger on demand. An
 * explicitly set field always wins. Otherwise the default depends on whether the Android logger is
 * available and a main Looper can be obtained. Every instance starts with the same shared cached
 * thread pool as its work executor.
 */
package unnamed;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBusConfig {

    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public boolean isAsync = true;
    public boolean isMainThread = true;
    public boolean isEnabled = true;
    public boolean isRetryable = true;
    public boolean isStrict = true;
    public ExecutorService workExecutor = executor;
    public List<SubscriberInfoIndex> subscriberInfoIndexes;
    public EventBusLogger logger;
    public MainThreadSupport mainThreadSupport;
    public boolean isForeground;
    public boolean isLoaded;
    public boolean isCancelled;

    /**
     * 获取Main Looper，失败时返回null
     */
    public Object getMainLooper() {
        // The RuntimeException is turned into null so callers can fall back when no Android
        // runtime is present.
        try { return Looper.getMainLooper(); } catch(RuntimeException e) { return null; }
    }

    /**
     * 获取消息处理器
     */
    public MainThreadSupport getMainThreadSupport() {
        if (this.mainThreadSupport != null)
            return this.mainThreadSupport;
        // The result is not stored, so each call without an explicit value builds a new
        // LooperHandler.
        return EventBusLogger.AndroidLogger.isAvailable() ? ((getMainLooper() != null) ? new MainThreadSupport.LooperHandler((Looper)getMainLooper()) : null) : null;
    }

    /**
     * 获取日志输出
     */
    public EventBusLogger getLogger() {
        if (this.logger != null)
            return this.logger;
        // The Android logger is used only when it is available and a main Looper exists. Otherwise
        // output falls back to System.out.
        return (EventBusLogger.AndroidLogger.isAvailable() && getMainLooper() != null) ? new EventBusLogger.AndroidLogger("EventBus") : new EventBusLogger.SystemOutLogger();
    }

}
