/*
 * Robolectric test of MeFragment hosted in a bare AppCompatActivity. It checks the version text
 * and that each of three rows starts a page carrying its own URL under LGSdkWebActivity.KEY_URL.
 * The customer-service URL is then opened in OnlineCustomerServiceWebViewActivity to check that
 * the page loads exactly that URL into its WebView.
 */
package variant.map

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belrevan.base.web.OnlineCustomerServiceWebViewActivity
import com.chideeulog.amphi.R
import com.iu.ang.major.activity.LGSdkWebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import variant.map.fragment.MeFragment

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {

    @Test
    fun meTabShowsTheVersionAndOpensItsPages() {
        val fragment = MeFragment()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so requireView works right after the looper is
        // idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        val view = fragment.requireView()
        assertEquals("1.0.0", view.findViewById<TextView>(R.id.tv_app_version)!!.text.toString())

        val pages = listOf(
            R.id.ll_feedback to "http://127.0.0.1:8765/customer-service",
            R.id.ll_user_policy to "http://127.0.0.1:8765/user-policy",
            R.id.ll_user_protocol to "http://127.0.0.1:8765/user-protocol"
        )
        for ((id, url) in pages) {
            view.findViewById<View>(id)!!.performClick()
            // nextStartedActivity removes the started intent from the queue, so each row's click
            // is matched with its own page.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(url, started.getStringExtra(LGSdkWebActivity.KEY_URL))
        }
        val page = Intent(activity, OnlineCustomerServiceWebViewActivity::class.java).putExtra(LGSdkWebActivity.KEY_URL, pages[0].second)
        val web = Robolectric.buildActivity(OnlineCustomerServiceWebViewActivity::class.java, page).setup().get()
        // The WebView is the page's first content child; the shadow records the last URL loaded
        // into it.
        val webView = web.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(pages[0].second, shadowOf(webView).lastLoadedUrl)
    }
}
