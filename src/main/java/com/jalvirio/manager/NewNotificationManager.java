package com.jalvirio.manager;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.Display;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;
import com.jalvirio.global.IGlobalConsts;
import com.jj.module.launch.L2Activity;
import com.jalvirio.utils.ConfigManager;
import com.jalvirio.utils.TrackUtils;
import com.jalrevik.clean.notification.R;
import com.ko.big.pwall.Rom;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;

import unnamed.AsyncExecutor;
import unnamed.StringDecoder;
import unnamed.IconResolver;
import unnamed.AppLog;
import unnamed.DeviceInfo;

public class NewNotificationManager {

    private static final String MAIN_ROUTER_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MAIN_NOTIFICATION_CHANNEL_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String MAIN_NOTIFICATION_CHANNEL_ID = "resident_notification";

    private static final int MAIN_NOTIFICATION_ID = IGlobalConsts.MainNotification.MAIN_NOTIFICATION_ID;
    private static final String MAIN_NOTIFICATION_TAG = String.valueOf(MAIN_NOTIFICATION_ID);

    private NotificationChannelBean notificationChannelBean = null;

    private int currentNotificationId = MAIN_NOTIFICATION_ID;
    private String currentNotificationTag = MAIN_NOTIFICATION_TAG;
    private String groupKey = currentNotificationTag + StringDecoder.decode(new byte[]{}, new byte[]{});
    private String groupKey2 = currentNotificationTag + StringDecoder.decode(new byte[]{}, new byte[]{});

    private Notification.Builder builder;

    private NotificationViewNew remoteView;

    private int remoteViewsUpdateCount;
    private static final int MAX_REMOTE_VIEWS_UPDATE_COUNT = 500;

    private static String fixVivoChannelId = "";

    public NewNotificationManager() {
        if (notificationChannelBean == null) {
            notificationChannelBean = new NotificationChannelBean(
                    MAIN_NOTIFICATION_CHANNEL_ID,
                    "常驻通知");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notificationChannelBean.importance = NotificationManager.IMPORTANCE_HIGH;
            }
        }
        NotificationManagement.getInstance(Utils.getApp())
                .addNotificationChannel(notificationChannelBean, true, true);
        RouterBroadcastReceiver broadcastReceiver = new RouterBroadcastReceiver();
        Utils.getApp().registerReceiver(broadcastReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
        IntentFilter filter = new IntentFilter();
        String screenIntent = StringDecoder.decode(new byte[]{}, new byte[]{});
        filter.addAction(screenIntent);
        restorationBuilder();
        initRemoteViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void fixVivoNotificationChannel(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 获取对应 key 的渠道
        if (mNotificationManager.getNotificationChannel(MAIN_NOTIFICATION_CHANNEL_ID) == null) {
            return;
        }
        if (mNotificationManager.getNotificationChannel(MAIN_NOTIFICATION_CHANNEL_ID).getImportance() > 0) {
            // 渠道可以通知，直接使用
            return;
        }

        List<NotificationChannel> notificationChannelList = mNotificationManager.getNotificationChannels();

        // 循环渠道列表
        for (NotificationChannel channel : notificationChannelList) {
            if (channel.getImportance() > 0) {
                // 修复vivo上之前的渠道没有通知权限，把可以通知的渠道ID传给推送
                MAIN_NOTIFICATION_CHANNEL_ID = channel.getId();
                fixVivoChannelId = channel.getId();

                // 循环直接退出
                break;
            }
        }
    }

    public static NewNotificationManager getInstance() {
        return InnerNewNotificationManager.NEW_NOTIFICATION_MANAGER;
    }

    private void initRemoteViews() {
        remoteView = notificationRemoteView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }
        if (remoteView != null) {
            builder.setContent(remoteView);
        }
    }

    public static void registerDisplayListener(Context context) {
        if (context == null) {
            return;
        }
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        MyDisplayListener listener = new MyDisplayListener(context);
        displayManager.registerDisplayListener(listener, null);
    }

    public static class MyDisplayListener implements DisplayManager.DisplayListener {
        private final Context context;

        private long lastScreenOnTime;

        public MyDisplayListener(Context context) {
            this.context = context;
        }

        @Override
        public void onDisplayAdded(int displayId) {

        }

        @Override
        public void onDisplayRemoved(int displayId) {

        }

        @Override
        public void onDisplayChanged(int displayId) {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            Display display = displayManager.getDisplay(displayId);
            if (display != null) {
                // 屏幕状态发生变化
                if (display.getState() == Display.STATE_ON) {
                    AppLog.log(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (System.currentTimeMillis() - lastScreenOnTime >= 15 * 60 * 1000L) {
                        lastScreenOnTime = System.currentTimeMillis();
                        NewNotificationManager.getInstance().notificationNotify(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                } else if (display.getState() == Display.STATE_OFF) {
                    AppLog.log(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    private void restorationBuilder() {
        Intent intent = new Intent(MAIN_ROUTER_ACTION);
        Application app = Utils.getApp();
        PushAutoTrackHelper.hookIntentGetBroadcast(app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Bundle bundle = new Bundle();
        bundle.putString("notification_type", "one");

        builder = new Notification.Builder(Utils.getApp())
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(8)
                .setSmallIcon(IconResolver.getInstance().getIconRes())
                .setWhen(System.currentTimeMillis())
                .setOngoing(true)
                .setShowWhen(true)
                .setVibrate(new long[]{0L})
                .setLights(0, 0, 0)
                .setSound(null)
                .setContentIntent(pendingIntent)
                .setExtras(bundle);

        if (!RomUtils.isXiaomi()) {
            builder.setGroup(groupKey)
                    .setGroupSummary(true);
        }
    }

    public NotificationViewNew getRemoteView() {
        return remoteView;
    }

    public void notificationNotify(String source) {
        if (DeviceInfo.isScreenLocked() && DeviceInfo.isDeviceIdle()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (RomUtils.isVivo()) {
                fixVivoNotificationChannel(Utils.getApp());
            }
        }

        sendNotificationOne(source);
        sendNotificationTwo(source);
    }

    public NotificationViewNew notificationRemoteView() {
        if (remoteView == null) {
            int layoutId = RomUtils.isXiaomi() ?
                    R.layout.notification_view_small_layout :
                    R.layout.notification_view_big_layout;
            remoteView = new NotificationViewNew(layoutId);
        }
        return remoteView;
    }

    public void sendNotificationOne(String source) {
        // 先移除
        try {
            NotificationManagement.getInstance(Utils.getApp())
                    .cancel(currentNotificationTag, currentNotificationId);
        } catch (Exception ignored) {
        }

        NotificationViewNew.Companion.setSource(source);

        if (remoteView != null) {
            remoteView.recover();
            remoteView = null;
        }

        restorationBuilder();

        initRemoteViews();

        if (remoteView != null) {
            remoteView.showNotificationPurchaseVolumeUI();
        }

        if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            TrackUtils.trackNotificationOneSend();
        }

        notificationChannelBean.pushChannelId = MAIN_NOTIFICATION_CHANNEL_ID;
        AppLog.log(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + MAIN_NOTIFICATION_CHANNEL_ID + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + notificationChannelBean.pushChannelId);
        if (Rom.INSTANCE.isOppo()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                Bundle bundle = new Bundle();
                bundle.putString("notification_type", "one");

                Notification.Builder b = new Notification.Builder(Utils.getApp())
                        .setGroup(groupKey)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setDefaults(8)
                        .setSmallIcon(IconResolver.getInstance().getIconRes())
                        .setWhen(System.currentTimeMillis())
                        .setOngoing(true)
                        .setShowWhen(true)
                        .setVibrate(new long[]{0L})
                        .setLights(0, 0, 0)
                        .setSound(null)
                        .setExtras(bundle);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    b.setVisibility(Notification.VISIBILITY_PUBLIC);
                }
                if (remoteView != null) {
                    b.setContent(remoteView);
                }
                builder = b;
            }
        }

        NotificationManagement.getInstance(Utils.getApp())
                .notify(currentNotificationTag, currentNotificationId,
                        notificationChannelBean, builder,
                        false, true);

        AsyncExecutor.execute(() -> {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NotificationManager notificationManager = NotificationManagement.getInstance(Utils.getApp())
                            .getNotificationManager();
                    StatusBarNotification[] list = notificationManager.getActiveNotifications();
                    for (StatusBarNotification statusBarNotification : list) {
                        if (statusBarNotification.getNotification() != null && statusBarNotification.getNotification().extras != null) {
                            if (statusBarNotification.getNotification().extras.getString("notification_type")
                                    != null && String.valueOf(statusBarNotification.getNotification().extras.getString("notification_type")).equals("one")) {
                                // 显示
                                if (source.equals(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))) {
                                    TrackUtils.trackNotificationOneShown();
                                }

                                // 显示
                                if (ConfigManager.getNotificationOneShowNum() <= 10) {
                                    TrackUtils.trackNotificationOneShow();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        if (statusBarNotification.getNotification().getChannelId() != null
                                                && !statusBarNotification.getNotification().getChannelId().isEmpty()) {
                                            if (statusBarNotification.getNotification().getChannelId().equals(fixVivoChannelId)) {
                                                // vivo通知栏显示才上报
                                                TrackUtils.trackNotificationOneVivoShow();
                                                AppLog.log(StringDecoder.decode(new byte[]{},
                                                        new byte[]{}),
                                                        StringDecoder.decode(new byte[]{},
                                                                new byte[]{}));
                                            }
                                        }
                                    }

                                    ConfigManager.setNotificationOneShowNum(ConfigManager.getNotificationOneShowNum() + 1);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000L);
    }

    public void sendNotificationTwo(String source) {
        try {
            NotificationManagement.getInstance(Utils.getApp())
                    .cancel(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 9966);
        } catch (Exception ignored) {
        }

        RemoteViews remoteView2 = new RemoteViews(Utils.getApp().getPackageName(), R.layout.notification_view2_layout);

        Intent launchIntent = new Intent(Utils.getApp(), L2Activity.class);
        launchIntent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{})
        );
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        int requestCode = currentNotificationId + 1;
        Application app = Utils.getApp();
        PushAutoTrackHelper.hookIntentGetActivity(app, requestCode, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent mainIntent = PendingIntent.getActivity(app, requestCode, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(mainIntent, app, requestCode, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteView2.setOnClickPendingIntent(R.id.notify_layout, mainIntent);

        Application app1 = Utils.getApp();
        Intent intent = new Intent(MAIN_ROUTER_ACTION);
        PushAutoTrackHelper.hookIntentGetBroadcast(app1, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(app1, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, app1, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Bundle bundle = new Bundle();
        bundle.putString("notification_type", "two");

        Notification.Builder builder2 = new Notification.Builder(Utils.getApp())
                .setGroup(groupKey2)
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(8)
                .setSmallIcon(IconResolver.getInstance().getIconRes())
                .setWhen(System.currentTimeMillis())
                .setOngoing(true)
                .setShowWhen(true)
                .setVibrate(new long[]{0L})
                .setLights(0, 0, 0)
                .setSound(null)
                .setContentIntent(pendingIntent)
                .setExtras(bundle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder2.setVisibility(Notification.VISIBILITY_PUBLIC);
        }

        builder2.setContent(remoteView2);
        notificationChannelBean.pushChannelId = MAIN_NOTIFICATION_CHANNEL_ID;
        if (source.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            TrackUtils.trackNotificationTwoSend();
        }
        AppLog.log(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + MAIN_NOTIFICATION_CHANNEL_ID + StringDecoder.decode(new byte[]{}, new byte[]{}) + notificationChannelBean.pushChannelId);
        NotificationManagement.getInstance(Utils.getApp())
                .notify(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 9966,
                        notificationChannelBean, builder2,
                        false, true);

        AsyncExecutor.execute(() -> {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NotificationManager notificationManager = NotificationManagement.getInstance(Utils.getApp())
                            .getNotificationManager();
                    StatusBarNotification[] list = notificationManager.getActiveNotifications();
                    for (StatusBarNotification statusBarNotification : list) {
                        if (statusBarNotification.getNotification() != null && statusBarNotification.getNotification().extras != null) {
                            if (statusBarNotification.getNotification().extras.getString("notification_type")
                                    != null && String.valueOf(statusBarNotification.getNotification().extras.getString("notification_type")).equals("two")) {
                                // 显示
                                if (source.equals(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))) {
                                    TrackUtils.trackNotificationTwoShown();
                                }

                                // 显示
                                if (ConfigManager.getNotificationTwoShowNum() <= 10) {
                                    TrackUtils.trackNotificationTwoShow();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        if (statusBarNotification.getNotification().getChannelId() != null
                                                && !statusBarNotification.getNotification().getChannelId().isEmpty()) {
                                            if (statusBarNotification.getNotification().getChannelId().equals(fixVivoChannelId)) {
                                                // vivo通知栏显示才上报
                                                TrackUtils.trackNotificationTwoVivoShow();
                                                AppLog.log(StringDecoder.decode(new byte[]{},
                                                        new byte[]{}),
                                                        StringDecoder.decode(new byte[]{},
                                                                new byte[]{}));
                                            }
                                        }
                                    }

                                    ConfigManager.setNotificationTwoShowNum(ConfigManager.getNotificationTwoShowNum() + 1);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000L);
    }

    public void notificationNotify() {
        if (DeviceInfo.isScreenLocked() && DeviceInfo.isDeviceIdle()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (RomUtils.isVivo()) {
                fixVivoNotificationChannel(Utils.getApp());
            }
        }

        sendNotificationOne(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        sendNotificationTwo(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static class RouterBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction());
            }
        }

    }

    public static class InnerNewNotificationManager {
        private static final NewNotificationManager NEW_NOTIFICATION_MANAGER = new NewNotificationManager();

        private InnerNewNotificationManager() {
        }
    }

}
