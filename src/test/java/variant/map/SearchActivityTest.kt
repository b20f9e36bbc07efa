/*
 * Robolectric tests for the place-search page S1Activity, run through its views as a user would.
 * Each test starts the page with a source type and launch mode in the intent, types a keyword,
 * taps search and waits on the main looper for the result rows or the empty view. The first test
 * follows a picked tip through the history store, the database cache, the route page R1Activity it
 * opens and that page's clear dialog. The second checks the result code given back for each source
 * in launch mode 1. The third covers an empty keyword and a keyword with no match. setUp registers
 * the routes before every test.
 */
package variant.map

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.Poi
import com.chideeulog.amphi.R
import com.on.co.mmon.room.AMapDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.SearchHistory
import variant.map.activity.R1Activity
import variant.map.activity.S1Activity

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Before
    fun setUp() = MapTestSupport.registerRoutes()

    /**
     * Both values travel as intent extras; setup() drives the activity through create, start and
     * resume, so its views can be looked up as soon as this returns.
     */
    private fun start(sourceType: Int, launchMode: Int): S1Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), S1Activity::class.java)
            .putExtra(S1Activity.KEY_SOURCE_TYPE, sourceType).putExtra(S1Activity.KEY_LAUNCH_MODE, launchMode)
        return Robolectric.buildActivity(S1Activity::class.java, intent).setup().get()
    }

    /** Types [keyword], taps search and waits for the tips; returns the result list. */
    private fun search(activity: S1Activity, keyword: String): RecyclerView {
        activity.findViewById<EditText>(R.id.et_search)!!.setText(keyword)
        activity.findViewById<View>(R.id.btn_search)!!.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        val empty = activity.findViewById<View>(R.id.layout_empty)!!
        // Tips reach the page asynchronously, so each pass runs what has been posted to the main
        // looper and then sleeps, for at most 100 passes, about 3 s of sleep in all. It stops as
        // soon as rows appear or the empty view shows. On timeout it returns the list as it is, so
        // the caller's assertions fail rather than this helper.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (list.childCount > 0 || empty.visibility == View.VISIBLE) return list
            Thread.sleep(30)
        }
        return list
    }

    @Test
    fun pickedTipIsRecordedAndOpensTheRoutePageWhoseClearEmptiesTheHistory() {
        val activity = start(0, 0)
        val list = search(activity, "天")
        assertEquals(2, list.childCount) // the tip without a poi id is left out
        val name = list.getChildAt(0).findViewById<TextView>(R.id.tvBusName)!!.text as Spanned
        assertEquals("天安门广场", name.toString())
        // Exactly one colour span must sit on the shown name.
        assertEquals(1, name.getSpans(0, name.length, ForegroundColorSpan::class.java).size)
        var cached = 0 // the tips are written to the cache off the main thread
        // Each pass queries from a fresh thread and joins it, because the cache write happens off
        // the main thread. Polling stops counting once 3 rows are cached, one more than the 2 rows
        // shown, since the cache also keeps the tip that the list leaves out. At most 50 passes
        // with 20 ms sleeps bound the wait.
        repeat(50) {
            if (cached < 3) Thread { cached = AMapDatabase.getInstance(activity).getDao().query("天", "110000").size }
                .apply { start(); join() }.also { Thread.sleep(20) }
        }
        assertEquals(3, cached)

        // In launch mode 0 a tap records the tip in the history, finishes the search page and
        // starts the route page with the picked Poi as an extra.
        list.getChildAt(0).performClick()
        assertEquals("天安门广场", SearchHistory.history().single().name)
        assertTrue(activity.isFinishing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(R1Activity::class.java.name, started.component!!.className)
        assertEquals("B000A7BD6C", started.getParcelableExtra<Poi>(R1Activity.KEY_POI)!!.poiId)

        // The route page is built from the very intent the search page started, so it receives the
        // same Poi extra.
        val route = Robolectric.buildActivity(R1Activity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()
        // The single row is the history entry just recorded by the tap above.
        assertEquals(1, route.findViewById<RecyclerView>(R.id.recyclerView)!!.childCount)
        route.findViewById<View>(R.id.tv_clear)!!.performClick()
        // Tapping clear only opens a confirmation dialog; the history is emptied once its confirm
        // button is tapped and the looper has run.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(SearchHistory.history().isEmpty())
        assertEquals(0, route.findViewById<RecyclerView>(R.id.recyclerView)!!.childCount)
    }

    @Test
    fun pickForResultAnswersTheCodeOfTheSource() {
        // Source type is paired with the expected result code: 0 gives 100, 1 gives 200, and 2
        // gives 0, the same value as RESULT_CANCELED. In launch mode 1 a pick sets a result on the
        // page and puts the Poi in the result intent, which is what is checked here.
        for ((source, code) in listOf(0 to 100, 1 to 200, 2 to 0)) {
            // Each source gets a fresh activity, so a result set in one pass cannot leak into the
            // next.
            val activity = start(source, 1)
            search(activity, "北京西").getChildAt(0).performClick()
            assertEquals(code, shadowOf(activity).resultCode)
            assertEquals("北京西站", shadowOf(activity).resultIntent.getParcelableExtra<Poi>(R1Activity.KEY_POI)!!.name)
        }
    }

    @Test
    fun noKeywordOrNoMatchShowsNoList() {
        val activity = start(0, 0)
        // With the field still empty, the tap shows a toast instead of running a search.
        activity.findViewById<View>(R.id.btn_search)!!.performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        Thread.sleep(600) // the search button ignores a second tap within 500 ms
        search(activity, "东方明珠") // in another city
        // A search with no match shows the empty view and hides the list.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_empty)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recycler_view)!!.visibility)
        // Nothing was picked, so the result code is still the default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
