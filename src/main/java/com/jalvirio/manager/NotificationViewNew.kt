/*
 * Fills the resident notification's RemoteViews. showNotificationPurchaseVolumeUI sets the app
 * label as the title, wires a tap on the layout to launch the app with the shared source value,
 * and shows the layout; recover hides it again.
 */
package com.jalvirio.manager

import android.app.PendingIntent
import android.view.View
import android.widget.RemoteViews
import com.blankj.utilcode.util.Utils
import com.jalrevik.clean.notification.R
import com.jalvirio.global.IGlobalConsts

/** Content of the resident notification: the app's entry, opened with the notification's source. */
class NotificationViewNew(layoutId: Int) : RemoteViews(Utils.getApp().packageName, layoutId) {

    companion object {
        /**
         * Shared by all instances and read when the tap intent is built, so set it before calling
         * show.
         */
        var source: String = ""
    }

    fun showNotificationPurchaseVolumeUI() {
        val app = Utils.getApp()
        setTextViewText(R.id.notify_location_title, app.applicationInfo.loadLabel(app.packageManager))
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return
        intent.putExtra("source", source)
        // With a fixed request code and FLAG_UPDATE_CURRENT, a later call replaces the extras of
        // the earlier pending intent, so the latest source wins.
        val pending = PendingIntent.getActivity(app, IGlobalConsts.MainNotification.MAIN_NOTIFICATION_ID,
            intent, PendingIntent.FLAG_UPDATE_CURRENT)
        setOnClickPendingIntent(R.id.notify_layout, pending)
        setViewVisibility(R.id.notify_layout, View.VISIBLE)
    }

    fun recover() {
        setViewVisibility(R.id.notify_layout, View.GONE)
    }
}
