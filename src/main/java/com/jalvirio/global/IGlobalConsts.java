package com.jalvirio.global;

public interface IGlobalConsts {

    /**
     * MAIN_NOTIFICATION_ID is also the request code of the notification's click PendingIntent.
     */
    interface MainNotification {
        /** The resident notification; the second one is posted under the next id (9966). */
        int MAIN_NOTIFICATION_ID = 9965;
    }
}
