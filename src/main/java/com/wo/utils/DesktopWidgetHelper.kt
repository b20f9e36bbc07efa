/*
 * Records widget set-up flags in shared preferences and reports whether the launcher accepts pin
 * requests. attach runs init before it stores the new-user flag.
 */
package com.wo.utils

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.os.Build
import unnamed.SpHelper

/** Sets up the desktop widgets and tells whether the launcher lets the app pin them. */
object DesktopWidgetHelper {

    private const val INIT_KEY = "widget_init"
    private const val NEW_USER_KEY = "widget_new_user"

    @JvmStatic
    fun init(application: Application) {
        SpHelper.putBoolean(INIT_KEY, true)
    }

    @JvmStatic
    fun attach(application: Application, newUser: Boolean) {
        init(application)
        SpHelper.putBoolean(NEW_USER_KEY, newUser)
    }

    @JvmStatic
    fun hasWidgetPermission(activity: Activity, name: String): Boolean {
        // Pin requests exist only from Android 8.0, so older versions return false before the
        // manager is asked.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                AppWidgetManager.getInstance(activity).isRequestPinAppWidgetSupported
    }
}
