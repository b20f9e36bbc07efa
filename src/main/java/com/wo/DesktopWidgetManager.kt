/*
 * Lists the app's widget providers that have no widget placed yet, one rule per provider, named by
 * its class.
 */
package com.wo

import android.appwidget.AppWidgetManager
import android.os.Build
import com.blankj.utilcode.util.Utils
import unnamed.DeviceInfo

/** Desktop widget rules: the app's widgets that are not on the home screen yet. */
object DesktopWidgetManager {

    class Rule(val name: String)

    @JvmStatic
    fun getPendingRules(): List<Rule> {
        val app = Utils.getApp()
        val manager = AppWidgetManager.getInstance(app)
        /**
         * From Android 8.0 the manager lists a package's providers directly; before that, all
         * installed providers are filtered by package name.
         */
        val providers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.getInstalledProvidersForPackage(app.packageName, null)
        } else {
            manager.installedProviders.filter { it.provider.packageName == app.packageName }
        }
        /**
         * A provider with no allocated widget id has no placed instance.
         */
        return providers.filter { manager.getAppWidgetIds(it.provider).isEmpty() }
            .map { Rule(it.provider.className) }
    }

    @JvmStatic
    fun isTrackingEnabled(): Boolean = !DeviceInfo.isBlocked()
}
