/*
 * Runs single pages and components of the kit under Robolectric: the crash report dialog, the OPPO
 * push click page, the launch-page Android id watermark and Glide's cache sizes. Each test builds
 * its page with Robolectric.buildActivity and reads the outcome from shared helpers, such as
 * CrashReporter's report directory and PushManager's handled list.
 */
package com.valroto.kt

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.valroto.kt.push.OppoPushActivity
import com.valroto.kt.statistics.R
import com.valroto.kt.statistics.internal.crashreport.CrashReportDialog
import com.yu.qy.HygasActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AndroidIdHelper
import unnamed.CrashReporter
import unnamed.IconResolver
import unnamed.PushManager
import unnamed.SensorsConfig

@RunWith(RobolectricTestRunner::class)
class KitPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun crashDialogSendsTheReportAndClearsItsNotification() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // A notification with id 1008 is posted first, so the assertion below shows that opening
        // the dialog cancels it.
        manager.notify(1008, Notification.Builder(app, "crash").setSmallIcon(android.R.drawable.sym_def_app_icon).build())
        // The report text "boom" travels under an empty extra key.
        val dialog = Robolectric.buildActivity(CrashReportDialog::class.java, Intent().putExtra("", "boom")).setup().get()
        assertNull(shadowOf(manager).getNotification(1008))

        // Clicking cancel_report finishes the dialog and leads to the report file being written.
        dialog.findViewById<android.view.View>(R.id.cancel_report)!!.performClick()

        assertTrue(dialog.isFinishing)
        // The file may appear after the click returns, so the loop polls the directory every 20 ms
        // for up to 5 seconds before reading its one file.
        val deadline = System.currentTimeMillis() + 5000
        while (CrashReporter.reportDir(app).list().isNullOrEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("boom", CrashReporter.reportDir(app).listFiles()!!.single().readText())
    }

    @Test
    fun crashDialogWithoutReportCloses() {
        assertTrue(Robolectric.buildActivity(CrashReportDialog::class.java).setup().get().isFinishing)
    }

    @Test
    fun oppoPushClickHandsTheMessageOn() {
        // The extra pass_through "1" is expected to come out as responseType 1 and passThrough 0,
        // while params is passed on as is.
        val intent = Intent().putExtra("pass_through", "1").putExtra("params", "{\"page\":2}")
        val page = Robolectric.buildActivity(OppoPushActivity::class.java, intent).setup().get()

        val info = PushManager.getInstance(app).handled.last()
        assertEquals(1, info.responseType)
        assertEquals(0, info.passThrough)
        assertEquals("{\"page\":2}", info.responseParams)
        assertTrue(page.isFinishing)
    }

    @Test
    fun launchPageGetsTheAndroidIdWatermark() {
        AndroidIdHelper.cachedAndroidId = ""
        // The id 7777770123 gives the two marks checked below: its last six characters, 770123,
        // and its last four, 0123.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "7777770123")
        IconResolver.apply(app, SensorsConfig.Builder().setLaunchActivity(HygasActivity::class.java).build())
        // Creating androidx.startup's InitializationProvider under the app's authority runs the
        // initializers named in the manifest, which put the marks on the launch page.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jj.module.androidx-startup")

        // pause and resume after setup give the page a second resume; exactly two marks are still
        // expected, so a repeated resume must not add more.
        val page = Robolectric.buildActivity(HygasActivity::class.java).setup().pause().resume().get()

        val content = page.findViewById<ViewGroup>(android.R.id.content)!!
        val marks = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<TextView>()
        assertEquals(2, marks.size)
        assertEquals("770123", marks[0].text.toString())
        assertEquals("0123", marks[1].text.toString())
    }

    @Test
    fun glideTakesTheAppModuleCacheSizes() {
        // The expected pool size comes from MemorySizeCalculator with 3 screens of memory cache
        // and 2 of bitmap pool, which the app's Glide setup must match.
        val expected = MemorySizeCalculator.Builder(app).setMemoryCacheScreens(3f).setBitmapPoolScreens(2f).build().bitmapPoolSize.toLong()

        assertEquals(expected, Glide.get(app).bitmapPool.maxSize)
    }
}
