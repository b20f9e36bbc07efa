/*
 * Registers the common notification channel at default importance, named after the app's label.
 */
package com.xing.hu.an

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

/** The app's common notification channel, used by its general notifications. */
object CommonNotification {

    const val CHANNEL_ID = "common"

    @JvmStatic
    fun init(application: Application) {
        // Channels exist only from Android 8.0. Repeat calls with the same id do not reset
        // settings the user changed for the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = application.getSystemService(NotificationManager::class.java)
            val name = application.applicationInfo.loadLabel(application.packageManager)
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT))
        }
    }
}
