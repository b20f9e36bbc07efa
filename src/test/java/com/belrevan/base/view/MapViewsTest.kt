/*
 * Robolectric tests of the map-screen views. They cover DashboardView's animated, clamped speed
 * text, StrokeTextView's stroke from XML attributes, and CommonTitleBar's title, indicator, back
 * button and bar styles. drawnSpeed lays the dashboard out at 400 by 400 and draws it onto a
 * Canvas that records each drawText call.
 */
package com.belrevan.base.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valroto.kt.ui.CommonTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import variant.map.view.StrokeTextView
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MapViewsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The speed text the dashboard draws. */
    private fun drawnSpeed(view: DashboardView): String {
        val texts = mutableListOf<String>()
        // Laying the view out first gives it a size to draw into.
        view.layout(0, 0, 400, 400)
        view.draw(object : Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts.add(text)
            }
        })
        // The first text drawn is taken as the speed, so these assertions hold only while the
        // dashboard draws the number before any other text.
        return texts.first()
    }

    @Test
    fun dashboardAnimatesToTheSpeedClampedToItsRange() {
        val view = DashboardView(activity)
        view.setSpeed(120)
        // One second of main-looper time lets the speed animation finish before the view is drawn.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("120", drawnSpeed(view))
        view.setSpeed(500)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // 500 is above the range, so the drawn speed stops at 240.
        assertEquals("240", drawnSpeed(view))
        view.setSpeed(-20)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Negative speeds are drawn as 0.
        assertEquals("0", drawnSpeed(view))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun strokeTextViewStrokesWithItsAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(com.chideeulog.amphi.R.attr.strokeTextView_width, "2dp")
            .addAttribute(com.chideeulog.amphi.R.attr.strokeTextView_color, "#FF0000")
            .build()
        val view = StrokeTextView(activity, attrs)
        view.text = "12"
        // Measuring with unspecified specs gives the inner text view a size before drawing.
        view.measure(0, 0)
        view.draw(Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)))
        assertEquals(Color.RED, view.textView.currentTextColor)
        assertEquals("12", view.textView.text.toString())
        // The stroke comes from switching the inner paint to fill and stroke.
        assertEquals(Paint.Style.FILL_AND_STROKE, view.textView.paint.style)
        assertEquals(4f, view.textView.paint.strokeWidth) // 2dp at density 2

        val plain = StrokeTextView(activity) // no stroke attributes: the default colour and width
        plain.draw(Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)))
        assertEquals(Color.WHITE, plain.textView.currentTextColor)
        // The default width is 2 pixels at this density, half of the 4 the 2dp attribute gave.
        assertEquals(2f, plain.textView.paint.strokeWidth)
    }

    @Test
    fun titleBarShowsItsTitleAndBackFinishesTheActivity() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(com.valroto.kt.ui.R.attr.bar_title, "线路")
            .addAttribute(com.valroto.kt.ui.R.attr.bar_indicator_height, "0dp")
            .build()
        val bar = CommonTitleBar(activity, attrs)
        val title = bar.findViewById<TextView>(com.valroto.kt.ui.R.id.title)!!
        // The title comes from the bar_title attribute.
        assertEquals("线路", title.text.toString())
        assertEquals(Color.parseColor("#FF333333"), title.currentTextColor)
        // A 0dp indicator height hides the indicator view.
        assertEquals(View.GONE, bar.findViewById<View>(com.valroto.kt.ui.R.id.indicator)!!.visibility)
        bar.findViewById<View>(com.valroto.kt.ui.R.id.iv_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun titleBarStyleSwitchesTitleAndBackgroundColours() {
        val bar = CommonTitleBar(activity)
        // Style 2 gives a white title on #FF1A1A1A. Style 1 switches back to #FF333333 text on
        // white.
        bar.setBarStyle(2)
        assertEquals(Color.WHITE, bar.tvTitle.currentTextColor)
        assertEquals(Color.parseColor("#FF1A1A1A"), (bar.rootLayout.background as ColorDrawable).color)
        bar.setBarStyle(1)
        assertEquals(Color.parseColor("#FF333333"), bar.tvTitle.currentTextColor)
        assertEquals(Color.WHITE, (bar.rootLayout.background as ColorDrawable).color)
        CommonTitleBar(activity.applicationContext).setBarStyle(2) // outside an activity: no status bar to style
    }
}
