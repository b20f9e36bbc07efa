package com.jalvirio.utils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Analytics events of the resident notifications. */
public class TrackUtils {

    public static void trackNotificationShow() {
        track("notification_one_show");
    }

    public static void trackNotificationTwoShow() {
        track("notification_two_show");
    }

    public static void trackNotificationThreeShow() {
        track("notification_one_show_vivo");
    }

    public static void trackNotificationFourShow() {
        track("notification_two_show_vivo");
    }

    public static void trackNotificationFive() {
        track("notification_one_send");
    }

    public static void trackNotificationSix() {
        track("notification_two_send");
    }

    public static void trackNotificationSeven() {
        track("notification_one_shown");
    }

    public static void trackNotificationEight() {
        track("notification_two_shown");
    }

    private static void track(String event) {
        SensorsDataAPI.sharedInstance().track(event, new JSONObject());
    }
}
