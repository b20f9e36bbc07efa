package com.jj.module

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.startup.AppInitializer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Starts the app as Android does, under Robolectric: the manifest's Application and content providers,
 * then the activity that answers the MAIN/LAUNCHER intent. It prints the activity shown and the texts of
 * its visible views and dialogs; each text in the system property `taps` (comma-separated) is then
 * tapped in turn, following the activities that the app starts: as on a device, an activity pauses and
 * stops when another covers it and is destroyed once finished. The step word [HOME] sends the app to the
 * background and brings it back. Run by build/start.sh (see the README).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        var activity = launch()
        report(activity)
        // Steps are split on commas, and blank ones are skipped, so a text that holds a comma
        // cannot be tapped. After each step, follow picks up the activity shown.
        System.getProperty("taps").orEmpty().split(',').filter { it.isNotBlank() }.forEach { text ->
            if (text == HOME) home() else {
                println("== tap \"$text\"")
                tap(activity, text)
            }
            activity = follow(activity)
            report(activity)
        }
    }

    companion object {
        /** The step word for the home key followed by the launcher icon. */
        const val HOME = "home"

        /** Creates the launcher activity from the MAIN/LAUNCHER intent and lets its start run. */
        fun launch(): Activity {
            // Setting the logcat property sends Android log output to stdout.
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
            // The manifest's content providers, which Android creates when the app's process starts. The process is
            // new: androidx.startup has run no initializer yet (its singleton outlives earlier tests in the same JVM).
            ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
            // Providers are built with their manifest info, so each gets its authority; none is
            // fine.
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // Fails here if the app has no launcher activity.
            val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
            intent.setClassName(info.packageName, info.name)
            // These lists are static: each launch starts from an empty task.
            pages.clear()
            answered.clear()
            // setup() runs create, start and resume, so the page starts RESUMED.
            pages.add(Page(Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup()))
            settle()
            return pages.last().activity
        }

        /** Runs the main looper, advancing its clock, and waits for background work (requests) meanwhile. */
        fun settle(seconds: Long = 8) {
            // 8 s gives 32 rounds. Each round runs what is due, sleeps 50 ms of real time so
            // request threads can post back, then advances the clock 250 ms.
            repeat(seconds.toInt() * 4) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
                ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
        }

        /** An activity the app started, in its task's order, with the lifecycle state it has reached. */
        private class Page(val controller: ActivityController<out Activity>) {
            val activity: Activity get() = controller.get()
            var state = Lifecycle.State.RESUMED
        }

        private val pages = ArrayList<Page>()
        private val answered = ArrayList<ShadowActivity.PermissionsRequest>()

        private fun Page.pause() {
            // Each transition runs only from its preceding state, so repeat calls do nothing and
            // destroyed pages are left alone.
            if (state == Lifecycle.State.RESUMED) controller.pause().also { state = Lifecycle.State.STARTED }
        }

        private fun Page.stop() {
            pause()
            if (state == Lifecycle.State.STARTED) controller.stop().also { state = Lifecycle.State.CREATED }
        }

        private fun Page.resume() {
            // A stopped activity is restarted before it resumes, as on Android.
            if (state == Lifecycle.State.CREATED) controller.restart()
            if (state != Lifecycle.State.RESUMED) controller.resume().also { state = Lifecycle.State.RESUMED }
        }

        /** The page on top: the last one started that has not finished. */
        private fun top() = pages.lastOrNull { !it.activity.isFinishing }

        /** As Android does once no start is pending: the top page resumed, the others stopped, finished ones destroyed. */
        private fun arrange(): Boolean {
            // Returns whether any state changed, so follow settles and arranges again until
            // nothing moves.
            val before = pages.map { it.state }
            val top = top()
            // The others pause before the top one resumes, as Android orders it.
            pages.forEach { if (it !== top) it.pause() }
            top?.resume()
            pages.filter { it !== top }.forEach { page ->
                page.stop()
                // Only finishing pages that have stopped are destroyed; they stay listed as
                // DESTROYED.
                if (page.activity.isFinishing && page.state == Lifecycle.State.CREATED) {
                    page.controller.destroy().also { page.state = Lifecycle.State.DESTROYED }
                }
            }
            return pages.map { it.state } != before
        }

        /** Follows the activities the app starts (each covers the one shown), until none is pending; returns the one shown. */
        fun follow(activity: Activity): Activity {
            while (true) {
                // Each read takes one started intent off the queue.
                val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                when {
                    // Once stable, returns the top page, or the given activity if every page has
                    // finished.
                    next == null -> if (arrange()) settle() else return top()?.activity ?: activity
                    // An intent with no component is handled as a system page.
                    next.component == null -> answerSystemPage(next)
                    else -> {
                        // Shown pages pause before the new activity is created.
                        pages.forEach { it.pause() }
                        val cls = Class.forName(next.component!!.className) as Class<Activity>
                        println("== started ${cls.name}")
                        pages.add(Page(Robolectric.buildActivity(cls, next).setup()))
                        settle()
                    }
                }
            }
        }

        /** The home key, then the launcher icon: the shown activity stops with the app in the background, then comes back. */
        private fun home() {
            println("== home key, then the launcher icon")
            pages.forEach { it.stop() }
            settle()
            top()?.resume()
            settle()
        }

        /** A system page: an activity's pending permission request is allowed, as a user would; any other page is only named. */
        private fun answerSystemPage(intent: Intent) {
            // The latest page whose last permission request is unanswered. It is matched by
            // identity, so one request is never answered twice.
            val page = pages.lastOrNull { page ->
                shadowOf(page.activity).lastRequestedPermission.let { it != null && answered.none { a -> a === it } }
            }
            if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" || page == null) {
                println("== system page: ${intent.action} ${intent.data ?: ""}")
                return
            }
            val request = shadowOf(page.activity).lastRequestedPermission
            answered.add(request)
            println("== system permission request: allow ${request.requestedPermissions.toList()}")
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
            // A zero-filled array reports every permission as PERMISSION_GRANTED (0).
            page.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size))
            settle()
        }

        /** The dialogs on screen: not those of a stopped or destroyed page, whose windows are hidden or gone. */
        fun visibleDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { dialog ->
            val owner = generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity }
            // Hidden when its page is CREATED or DESTROYED.
            dialog.isShowing && pages.none { it.activity === owner && !it.state.isAtLeast(Lifecycle.State.STARTED) }
        }

        fun texts(root: View): List<String> = when {
            // A hidden view hides its whole subtree; blank texts are dropped.
            !root.isShown -> emptyList()
            root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
            root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
            else -> emptyList()
        }

        /** Taps [text] as a finger would: the innermost clickable view that holds it takes the click. */
        fun tap(activity: Activity, text: String) {
            // Dialogs are searched before the activity's window, since they cover it.
            val roots = visibleDialogs().mapNotNull { it.window?.decorView } + activity.window.decorView
            val view = roots.firstNotNullOfOrNull { find(it, text) } ?: error("no visible view shows \"$text\"")
            // The first clickable view from the match upward, the match itself included, takes the
            // click.
            generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
                ?: error("no clickable view holds \"$text\"")
            settle()
        }

        private fun find(root: View, text: String): View? = when {
            !root.isShown -> null
            // Only a whole, exact text matches.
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
