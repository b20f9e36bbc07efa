/*
 * setReviewModel keeps the flag in a static field and stores its inverse under the review-mode
 * key. initNotification posts the notification first and then registers the display listener on
 * the application.
 */
package com.jalvirio;

import android.app.Application;

import com.jalvirio.manager.NewNotificationManager;

import unnamed.DeviceInfo;
import unnamed.SpHelper;

/** Set-up run after the user's consent. */
public class InitUtil {

    public static boolean reviewModel;

    public static void setReviewModel(boolean isPass) {
        reviewModel = isPass;
        SpHelper.putBoolean(DeviceInfo.REVIEW_MODE_KEY, !isPass);
    }

    public static void initNotification(Application application) {
        NewNotificationManager.getInstance().notificationNotify();
        NewNotificationManager.registerDisplayListener(application);
    }
}
