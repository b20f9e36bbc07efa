/*
 * Reads and writes two persisted integers through SpHelper, one for each resident notification;
 * each reads as 0 until it has been stored.
 */
package com.jalvirio.utils;

import unnamed.SpHelper;

/** Stored counters of the resident notifications. */
public class ConfigManager {

    /**
     * Stored counts are found under these key strings; renaming a key makes its count read as 0
     * again.
     */
    private static final String NOTIFICATION_ONE_SHOW_NUM = "notification_one_show_num";
    private static final String NOTIFICATION_TWO_SHOW_NUM = "notification_two_show_num";

    public static int getNotificationOneShowNum() {
        return SpHelper.getInt(NOTIFICATION_ONE_SHOW_NUM, 0);
    }

    public static void setNotificationOneShowNum(int num) {
        SpHelper.putInt(NOTIFICATION_ONE_SHOW_NUM, num);
    }

    public static int getNotificationTwoShowNum() {
        return SpHelper.getInt(NOTIFICATION_TWO_SHOW_NUM, 0);
    }

    public static void setNotificationTwoShowNum(int num) {
        SpHelper.putInt(NOTIFICATION_TWO_SHOW_NUM, num);
    }
}
