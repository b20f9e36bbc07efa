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
    public List<Listener2> listeners;
    public HandlerFactory scheduler;
    public Handler2 handler;
    public boolean isForeground;
    public boolean isLoaded;
    public boolean isCancelled;

    /**
     * 获取Main Looper，失败时返回null
     */
    public Object getMainLooper() {
        try { return Looper.getMainLooper(); } catch(RuntimeException e) { return null; }
    }

    /**
     * 获取消息处理器
     */
    public Handler2 getHandler() {
        if (this.handler != null)
            return this.handler;
        return HandlerFactory.Threaded.isAvailable() ? ((getMainLooper() != null) ? new Handler2.LooperHandler((Looper)getMainLooper()) : null) : null;
    }

    /**
     * 获取工作调度器
     */
    public HandlerFactory getScheduler() {
        if (this.scheduler != null)
            return this.scheduler;
        return (HandlerFactory.Threaded.isAvailable() && getMainLooper() != null) ? new HandlerFactory.Threaded("EventBus") : new HandlerFactory.Direct();
    }

}
