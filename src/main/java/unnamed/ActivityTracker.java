/*
 * Turns Android activity lifecycle callbacks into app-level foreground and background events.
 * registerLifecycleCallbacks installs one callback object that counts started-minus-stopped
 * activities under ACTIVITY_COUNT_KEY through SpHelper. The same callback sets
 * BACK_FROM_BACKGROUND_KEY when a stop brings that count to zero. Most lifecycle steps also post
 * an integer code through LiveEventBus. Created, destroyed, background and return-to-foreground
 * events pass through the dispatch and notify methods to every ActivityListener in the static
 * listeners list.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityTracker {
    // 活动计数键名
    public static final String ACTIVITY_COUNT_KEY = "activity_count";

    // 前后台切换标记键名
    public static final String BACK_FROM_BACKGROUND_KEY = "back_from_background";

    // 监听器列表
    public static CopyOnWriteArrayList<ActivityListener> listeners = new CopyOnWriteArrayList<>();

    // 添加监听器（不重复添加）
    public static void addListener(ActivityListener listener) {
        // Duplicates are judged by equals; a null listener can still be stored, and the notify
        // loops skip it.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public interface ActivityListener {
        void onActivityCreated(Activity activity);
        void onActivityDestroyed(Activity activity);
        void onReturnToForeground(Activity activity);
        void onEnterBackground(Activity activity);
    }

    /**
     * Each dispatch method only forwards to its notify counterpart, and the lifecycle callbacks
     * below go through the dispatch methods.
     */
    public static void dispatchActivityCreated(Activity activity) {
        notifyActivityCreated(activity);
    }

    public static void dispatchActivityDestroyed(Activity activity) {
        notifyActivityDestroyed(activity);
    }

    public static void dispatchReturnToForeground(Activity activity) {
        notifyReturnToForeground(activity);
    }

    public static void dispatchEnterBackground(Activity activity) {
        notifyEnterBackground(activity);
    }

    // 通知所有监听器
    public static void notifyActivityCreated(Activity activity) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // a callback take effect only from the next event.
        for (ActivityListener listener : listeners) {
            if (listener != null) {
                listener.onActivityCreated(activity);
            }
        }
    }

    public static void notifyActivityDestroyed(Activity activity) {
        for (ActivityListener listener : listeners) {
            if (listener != null) {
                listener.onActivityDestroyed(activity);
            }
        }
    }

    public static void notifyReturnToForeground(Activity activity) {
        for (ActivityListener listener : listeners) {
            if (listener != null) {
                listener.onReturnToForeground(activity);
            }
        }
    }

    public static void notifyEnterBackground(Activity activity) {
        for (ActivityListener listener : listeners) {
            if (listener != null) {
                listener.onEnterBackground(activity);
            }
        }
    }

    // 注册生命周期回调
    public static void registerLifecycleCallbacks(Application application) {
        // 包名匹配时重置计数和标记
        if (application.getPackageName().equals(AppInfo.getPackageName())) {
            // Counting restarts from zero at registration only when the package name matches
            // AppInfo; otherwise the stored count and flag are left as they were.
            SpHelper.putInt(ACTIVITY_COUNT_KEY, 0);
            SpHelper.putBoolean(BACK_FROM_BACKGROUND_KEY, false);
        }

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                dispatchActivityCreated(activity);
                // Posts code 1; the other callbacks post 2 (started), 3 (resumed), 4 (paused), 5
                // (stopped), 6 (destroyed), 11 (back in foreground) and 12 (gone to background).
                LiveEventBus.postInt(StringDecoder.decode(new byte[]{}, new byte[]{}),1);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ForegroundState.set(true);

                AppLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +activity.getClass().getCanonicalName());
                LiveEventBus.postInt(StringDecoder.decode(new byte[]{}, new byte[]{}),2);

                // Android starts an incoming activity before stopping the outgoing one, so
                // switching activities moves the count from 1 to 2 and back to 1 without reaching
                // zero.
                int count = SpHelper.getInt(ACTIVITY_COUNT_KEY, 0);
                SpHelper.putInt(ACTIVITY_COUNT_KEY, count + 1);
                // The value is read back after the write; a change from 0 to 1 marks the first
                // started activity and reports foreground to ForegroundNotifier.
                if(SpHelper.getInt(ACTIVITY_COUNT_KEY, 0)==1) {
                    ForegroundNotifier.update(true);
                }
                boolean backFromBackground = SpHelper.getBoolean(BACK_FROM_BACKGROUND_KEY, false);
                // The flag is true only if the last stop left the count at zero, so the first
                // start after a reset raises no return-to-foreground event.
                if (backFromBackground) {
                    AppLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SpHelper.putBoolean(BACK_FROM_BACKGROUND_KEY, false); // 清除标记，避免重复触发
                    // 触发所有监听器的恢复前台回调
                    dispatchReturnToForeground(activity);
                    LiveEventBus.postInt(StringDecoder.decode(new byte[]{}, new byte[]{}),11);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                AppLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +activity.getClass().getCanonicalName());
                LiveEventBus.postInt(StringDecoder.decode(new byte[]{}, new byte[]{}),4);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +activity.getClass().getCanonicalName());
                LiveEventBus.postInt(StringDecoder.decode(new byte[]{}, new byte[]{}),3);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                AppLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +activity.getClass().getCanonicalName());
                LiveEventBus.postInt(StringDecoder.decode(new byte[]{}, new byte[]{}),5);
                // 减少活动计数
                int count = SpHelper.getInt(ACTIVITY_COUNT_KEY, 0);
                // A stop with no matching start, with the count already 0, yields -1, which is not
                // zero and fires no background event.
                int newCount = count - 1;
                SpHelper.putInt(ACTIVITY_COUNT_KEY, newCount);

                // 若计数为0（无活跃Activity），设置标记
                boolean toBackground = (newCount == 0);
                // Every stop overwrites the flag: going from 2 to 1 writes false, going from 1 to
                // 0 writes true, and true stays until the next start reads it.
                SpHelper.putBoolean(BACK_FROM_BACKGROUND_KEY, toBackground);

                // Listeners hear about the background switch before ForegroundNotifier and the
                // bus; the activity passed is the one whose stop emptied the count.
                if (toBackground) {
                    AppLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 触发所有监听器的后台回调
                    dispatchEnterBackground(activity);
                    ForegroundNotifier.update(false);
                    LiveEventBus.postInt(StringDecoder.decode(new byte[]{}, new byte[]{}),12);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Destruction leaves the count alone; only start and stop change it.
                dispatchActivityDestroyed(activity);
                LiveEventBus.postInt(StringDecoder.decode(new byte[]{}, new byte[]{}),6);
            }
        });
    }
}
