/*
 * Draws a CircleProgressBar at progress 25 onto a Canvas that records each drawArc sweep and paint
 * colour. It expects a full grey ring first and the coloured progress arc after it.
 */
package com.jalvirio

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.jalvirio.view.CircleProgressBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CircleProgressBarTest {

    @Test
    fun drawsTheGreyRingThenTheProgressArc() {
        val arcs = mutableListOf<Pair<Float, Int>>()
        val canvas = object : Canvas() {
            override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
                arcs += sweepAngle to paint.color
            }
        }
        val bar = CircleProgressBar(RuntimeEnvironment.getApplication())
        bar.setProgress(25)

        bar.draw(canvas)

        // 25 of 100 gives a sweep of 0.25 × 360 = 90 degrees. The list order means the ring is
        // drawn under the arc.
        assertEquals(listOf(360f to 0xFFE6E6E6.toInt(), 90f to 0xFFFF3434.toInt()), arcs)
    }
}
