/*
 * Sends analytics events for the two resident notifications through the shared SensorsDataAPI
 * instance. Each public method fires one fixed event name and attaches a new, empty property
 * object. The show events have separate vivo-suffixed names, so those shows are counted under
 * their own events and apart from the plain show, send and shown events.
 */
package com.jalvirio.utils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Analytics events of the resident notifications. */
public class TrackUtils {

    public static void trackNotificationOneShow() {
        track("notification_one_show");
    }

    public static void trackNotificationTwoShow() {
        track("notification_two_show");
    }

    public static void trackNotificationOneVivoShow() {
        track("notification_one_show_vivo");
    }

    public static void trackNotificationTwoVivoShow() {
        track("notification_two_show_vivo");
    }

    public static void trackNotificationOneSend() {
        track("notification_one_send");
    }

    public static void trackNotificationTwoSend() {
        track("notification_two_send");
    }

    public static void trackNotificationOneShown() {
        track("notification_one_shown");
    }

    public static void trackNotificationTwoShown() {
        track("notification_two_shown");
    }

    private static void track(String event) {
        SensorsDataAPI.sharedInstance().track(event, new JSONObject());
    }
}
