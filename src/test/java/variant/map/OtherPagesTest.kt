/*
 * Robolectric tests for the denial path of CheckPermissionsActivity and for
 * PanoramaWebViewActivity. deniedCheckPage starts the check page, confirms it asked for coarse and
 * fine location, answers both as denied, and returns the page with the dialog it raised. The
 * dialog's positive button must lead to this app's settings page and the negative one must finish
 * the page. The panorama test builds the page from the intent made by its startActivity helper,
 * then checks the loaded URL, the title and the URL extra.
 */
package variant.map

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.ViewGroup
import android.webkit.WebView
import com.iu.ang.major.activity.LGSdkWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import variant.map.activity.CheckPermissionsActivity
import variant.map.activity.PanoramaWebViewActivity
import variant.map.bean.PanoramaModel

@RunWith(RobolectricTestRunner::class)
class OtherPagesTest {

    private fun deniedCheckPage(): Pair<CheckPermissionsActivity, AlertDialog> {
        val page = Robolectric.buildActivity(CheckPermissionsActivity::class.java).setup().get()
        val asked = shadowOf(page).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            asked.requestedPermissions.toList())
        // IntArray(2) gives one denied result for each of the two permissions asked.
        page.onRequestPermissionsResult(0, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        return page to ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun checkPageAsksForWhatIsMissingAndOnDenialOffersSettingsOrLeaving() {
        val (page, dialog) = deniedCheckPage()
        shadowOf(page).clearNextStartedActivities() // the system permission request
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val settings = shadowOf(page).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets this app through a package: URI.
        assertEquals("package:" + page.packageName, settings.dataString)

        // A second check page gives a fresh dialog on which to try the negative button.
        val (other, refused) = deniedCheckPage()
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(other.isFinishing)
    }

    @Test
    fun panoramaPageShowsTheModelsPage() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        PanoramaWebViewActivity.startActivity(host, PanoramaModel("故宫", "", "https://example.org/pano"))
        val intent = shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(PanoramaWebViewActivity::class.java, intent).setup().get()
        val web = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals("https://example.org/pano", shadowOf(web).lastLoadedUrl)
        // The model's first value becomes the page title, and its URL travels under the same
        // KEY_URL extra the web pages read.
        assertEquals("故宫", page.title)
        assertEquals("https://example.org/pano", intent.getStringExtra(LGSdkWebActivity.KEY_URL))
    }
}
