/*
 * Robolectric tests walk the pages that a shortcut opens and the feedback page they lead to. A
 * shortcut intent to HyqugActivity starts HygasActivity and finishes. HygasActivity shows its
 * loading state and, once the main looper clock has moved on, starts UtyqywtfActivity with the
 * same "from" extra and finishes too. The other tests build UtyqywtfActivity alone and check
 * reason selection, the submit toast, the mask that holds the risk prompt, the agreement page and
 * the prompt's buttons. Started intents are read back from the application's shadow, which hands
 * out each one once, in start order.
 */
package com.yu.qy

import android.content.Intent
import com.iu.ang.major.activity.LGSdkWebActivity
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ShortcutPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun shortcutChainEndsOnTheFeedbackPageWithItsIntent() {
        // setup() drives create, start and resume, so the forward to HygasActivity and the finish
        // have both happened by the time it returns.
        val shortcut = Robolectric.buildActivity(HyqugActivity::class.java, Intent().putExtra("from", "shortcut")).setup().get()
        val loading = shadowOf(app).nextStartedActivity
        assertEquals(HygasActivity::class.java.name, loading.component!!.className)
        assertTrue(shortcut.isFinishing)

        // The captured intent is passed on as it is, so its extras reach the loading page.
        val page = Robolectric.buildActivity(HygasActivity::class.java, loading).setup().get()
        assertEquals(true, page.viewModel.loading.value)
        // The clock moves 400 ms and then 2000 ms, running each delayed task as its time comes. By
        // 2.4 s the page must have hidden the icon and started the feedback page.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)

        assertEquals(View.GONE, page.binding.ivAppIconUninstall.visibility)
        val feedback = shadowOf(app).nextStartedActivity
        assertEquals(UtyqywtfActivity::class.java.name, feedback.component!!.className)
        assertEquals("shortcut", feedback.getStringExtra("from"))
        assertTrue(page.isFinishing)
    }

    /**
     * A RecyclerView adds no row views until it is measured and laid out, so the page gets an
     * exact 1080 by 1920 size before its rows are counted or clicked.
     */
    private fun feedbackPage() = Robolectric.buildActivity(UtyqywtfActivity::class.java).setup().get().also {
        it.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        it.binding.recyclerView.layout(0, 0, 1080, 1920)
    }

    @Test
    fun chosenReasonIsSubmittedBehindTheRiskPrompt() {
        val page = feedbackPage()
        assertEquals(8, page.binding.recyclerView.childCount)

        page.binding.recyclerView.getChildAt(1).performClick()
        page.binding.btnSubmit.performClick()

        assertEquals("页面设计不美观", page.selectedReason)
        // Only the clicked second row is marked selected.
        assertEquals(listOf(false, true), page.reasons.take(2).map { it.selected })
        assertEquals(View.VISIBLE, page.binding.maskView.visibility)
        // The analytics SDK keeps the submit event in its store (its server is not reachable here)
        val events = Uri.parse("content://${app.packageName}.SensorsDataContentProvider/events")
        // The event is written away from the test thread, so the store is read again every 20 ms
        // for up to five seconds until the submit event appears.
        val deadline = System.currentTimeMillis() + 5000
        var stored = ""
        while (!stored.contains("点击提交并卸载") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Each pass joins the "data" column of every row with newlines, and use closes the
            // cursor.
            stored = app.contentResolver.query(events, arrayOf("data"), null, null, null)!!
                .use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.joinToString("\n") }
        }
        // The stored text is the failure message, so a miss shows what was actually recorded.
        assertTrue(stored, stored.contains("\"activity_state\":\"点击提交并卸载\",\"object_string\":\"页面设计不美观\""))
    }

    @Test
    fun submitWithoutReasonOnlyAsksForOne() {
        val page = feedbackPage()

        page.binding.btnSubmit.performClick()

        assertEquals("请选择卸载原因", ShadowToast.getTextOfLatestToast())
        // The prompt stays hidden while no reason is chosen.
        assertEquals(View.GONE, page.binding.maskView.visibility)
    }

    @Test
    fun otherReasonOpensTheAgreementPageAndPromptsOnReturn() {
        val controller = Robolectric.buildActivity(UtyqywtfActivity::class.java).setup()
        val page = controller.get()

        page.binding.tvOtherReason.performClick()
        assertEquals(LGSdkWebActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Pausing and then resuming acts as the return from the agreement page, and the prompt
        // appears on resume.
        controller.pause().resume()

        assertEquals(View.VISIBLE, page.binding.maskView.visibility)
    }

    @Test
    fun riskPromptButtons() {
        val page = feedbackPage()
        // Back does not leave the page; it shows the prompt.
        page.onBackPressed()
        assertEquals(View.VISIBLE, page.binding.maskView.visibility)

        page.binding.ivClose.performClick()
        assertEquals(View.GONE, page.binding.maskView.visibility)

        // An activity is registered for this package's app-details intent, so the package manager
        // can resolve that intent when the uninstall button starts it.
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName))
        shadowOf(app.packageManager).addResolveInfoForIntent(details, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        })
        page.binding.btnUninstall.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)

        page.binding.btnOpenLauncher.performClick()
        // The launcher button opens this activity by class name and finishes the page.
        assertEquals("com.jj.module.launch.L2Activity", shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }
}
