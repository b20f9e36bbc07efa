package com.jj.module

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Starts the app as Android does, under Robolectric: the manifest's Application and content providers,
 * then the activity that answers the MAIN/LAUNCHER intent. It prints the activity shown and the texts of
 * its visible views and dialogs; each text in the system property `taps` (comma-separated) is then
 * tapped in turn, following the activities that the app starts. Run by build/start.sh (see the README).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        var activity = launch()
        report(activity)
        System.getProperty("taps").orEmpty().split(',').filter { it.isNotBlank() }.forEach { text ->
            println("== tap \"$text\"")
            tap(activity, text)
            activity = follow(activity)
            report(activity)
        }
    }

    companion object {
        /** Creates the launcher activity from the MAIN/LAUNCHER intent and lets its start run. */
        fun launch(): Activity {
            if (System.getProperty("logcat") != null) org.robolectric.shadows.ShadowLog.stream = System.out
            val app = RuntimeEnvironment.getApplication()
            // The system's permission groups, which the permission dialogs name (Robolectric has none).
            listOf("LOCATION", "CAMERA", "STORAGE", "NOTIFICATIONS").forEach {
                shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
                    name = "android.permission-group.$it"
                    labelRes = android.R.string.untitled
                })
            }
            // The device's ANDROID_ID, which every device has (Robolectric's has none).
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "3f2a9c7d1e5b8046")
            // The manifest's content providers, which Android creates when the app's process starts.
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
            intent.setClassName(info.packageName, info.name)
            val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()
            started.clear()
            started.add(activity)
            settle()
            return activity
        }

        /** Runs the main looper, advancing its clock, and waits for background work (requests) meanwhile. */
        fun settle(seconds: Long = 8) {
            repeat(seconds.toInt() * 4) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
                ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
        }

        private val started = ArrayList<Activity>()

        /** The activity the app started last (from any of its live activities), created and resumed, or the same one. */
        fun follow(activity: Activity): Activity {
            if (activity !in started) started.add(activity)
            var current = activity
            while (true) {
                val (from, next) = started.firstNotNullOfOrNull { a -> shadowOf(a).nextStartedActivity?.let { a to it } }
                    ?: return started.lastOrNull { !it.isFinishing } ?: current
                if (next.component == null) {
                    answerSystemPage(from, next)
                    continue
                }
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(cls, next).setup().get()
                started.add(current)
                settle()
            }
        }

        /** A system page: a permission request is allowed, as a user would; any other page is only named. */
        private fun answerSystemPage(activity: Activity, intent: Intent) {
            val request = shadowOf(activity).lastRequestedPermission
            if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" || request == null) {
                println("== system page: ${intent.action} ${intent.data ?: ""}")
                return
            }
            println("== system permission request: allow ${request.requestedPermissions.toList()}")
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size))
            settle()
        }

        fun visibleDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

        fun texts(root: View): List<String> = when {
            !root.isShown -> emptyList()
            root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
            root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
            else -> emptyList()
        }

        /** Taps [text] as a finger would: the innermost clickable view that holds it takes the click. */
        fun tap(activity: Activity, text: String) {
            val roots = visibleDialogs().mapNotNull { it.window?.decorView } + activity.window.decorView
            val view = roots.firstNotNullOfOrNull { find(it, text) } ?: error("no visible view shows \"$text\"")
            generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
                ?: error("no clickable view holds \"$text\"")
            settle()
        }

        private fun find(root: View, text: String): View? = when {
            !root.isShown -> null
            root is TextView && root.text.toString() == text -> root
            root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
            else -> null
        }

        fun report(activity: Activity) {
            println("Activity: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
            println("  views: ${texts(activity.window.decorView)}")
            visibleDialogs().forEach { println("  dialog: ${texts(it.window!!.decorView)}") }
        }
    }
}
