package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityTracker {
    // 活动计数键名
    public static final String ACTIVITY_COUNT_KEY = "activity_count";

    // 前后台切换标记键名
    public static final String FIRST_LAUNCH_KEY = "back_from_background";

    // 监听器列表
    public static CopyOnWriteArrayList<ActivityListener> listeners = new CopyOnWriteArrayList<>();

    // 添加监听器（不重复添加）
    public static void addListener(ActivityListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public interface ActivityListener {
        void onActivityCreated2(Activity activity);
        void onActivityDestroyed(Activity activity);
        void onActivityStarted2(Activity activity);
        void onActivityStopped2(Activity activity);
    }

    public static void dispatchActivityCreated(Activity activity) {
        notifyActivityCreated(activity);
    }

    public static void dispatchActivityDestroyed(Activity activity) {
        notifyActivityDestroyed(activity);
    }

    public static void dispatchActivityStarted(Activity activity) {
        notifyActivityStarted(activity);
    }

    public static void dispatchActivityStopped(Activity activity) {
        notifyActivityStopped(activity);
    }

    // 通知所有监听器
    public static void notifyActivityCreated(Activity activity) {
        for (ActivityListener listener : listeners) {
            if (listener != null) {
                listener.onActivityCreated2(activity);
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

    public static void notifyActivityStarted(Activity activity) {
        for (ActivityListener listener : listeners) {
            if (listener != null) {
                listener.onActivityStarted2(activity);
            }
        }
    }

    public static void notifyActivityStopped(Activity activity) {
        for (ActivityListener listener : listeners) {
            if (listener != null) {
                listener.onActivityStopped2(activity);
            }
        }
    }

    // 注册生命周期回调
    public static void registerLifecycleCallbacks(Application application) {
        // 包名匹配时重置计数和标记
        if (application.getPackageName().equals(AppInfo.getPackageName())) {
            SpHelper.putInt(ACTIVITY_COUNT_KEY, 0);
            SpHelper.putBoolean(FIRST_LAUNCH_KEY, false);
        }

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                dispatchActivityCreated(activity);
                LiveEventBus.postInt(StringDecoder.decode(new byte[]{}, new byte[]{}),1);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ForegroundState.set(true);

                AppLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +activity.getClass().getCanonicalName());
                LiveEventBus.postInt(StringDecoder.decode(new byte[]{}, new byte[]{}),2);

                int count = SpHelper.getInt(ACTIVITY_COUNT_KEY, 0);
                SpHelper.putInt(ACTIVITY_COUNT_KEY, count + 1);
                if(SpHelper.getInt(ACTIVITY_COUNT_KEY, 0)==1) {
                    ForegroundNotifier.update(true);
                }
                boolean isFirstLaunch = SpHelper.getBoolean(FIRST_LAUNCH_KEY, false);
                if (isFirstLaunch) {
                    AppLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SpHelper.putBoolean(FIRST_LAUNCH_KEY, false); // 清除标记，避免重复触发
                    // 触发所有监听器的恢复前台回调
                    dispatchActivityStarted(activity);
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
                int newCount = count - 1;
                SpHelper.putInt(ACTIVITY_COUNT_KEY, newCount);

                // 若计数为0（无活跃Activity），设置标记
                boolean isFirstLaunch = (newCount == 0);
                SpHelper.putBoolean(FIRST_LAUNCH_KEY, isFirstLaunch);

                if (isFirstLaunch) {
                    AppLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 触发所有监听器的后台回调
                    dispatchActivityStopped(activity);
                    ForegroundNotifier.update(false);
                    LiveEventBus.postInt(StringDecoder.decode(new byte[]{}, new byte[]{}),12);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                dispatchActivityDestroyed(activity);
                LiveEventBus.postInt(StringDecoder.decode(new byte[]{}, new byte[]{}),6);
            }
        });
    }
}
