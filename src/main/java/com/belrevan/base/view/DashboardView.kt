/*
 * Draws a 240° speedometer gauge whose filled part shows currentSpeed as a share of maxSpeed.
 * setSpeed clamps a target and animates currentSpeed toward it, and each animation frame calls
 * invalidate. onDraw recomputes all geometry from the view's current size on every pass, drawing
 * the base arc, the numeric value, 41 tick marks, an end dot, the progress arc and a label.
 * currentSpeed and the running animator are the only state the two paths share.
 */
package com.belrevan.base.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import unnamed.StringDecoder

class DashboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 最大速度
    private val maxSpeed = 240

    // 当前速度
    private var currentSpeed = 0f

    // 弧形角度
    private val sweepAngle = 240f
    /**
     * Angles are in degrees clockwise from 3 o'clock, so the arc starts at 150° (lower left),
     * passes the top and ends at 390°, which is 30° (lower right), leaving a 120° gap at the
     * bottom.
     */
    private val startAngle = 150f

    // 画笔
    private val arcPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FFE6E6E6")
            style = Paint.Style.STROKE
            // dp() can use resources here because property initializers run after the View
            // superclass constructor.
            strokeWidth = dp(12f)
            strokeCap = Paint.Cap.ROUND
        }

    private val progressPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF2B7CF6")
            style = Paint.Style.STROKE
            strokeWidth = dp(12f)
            strokeCap = Paint.Cap.ROUND
        }

    private val trackPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FFF2F2F2")
            style = Paint.Style.STROKE
            strokeWidth = 20f
            strokeCap = Paint.Cap.ROUND
        }

    private val tickPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF999999")
            strokeWidth = 6f
        }

    private val valuePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textAlign = Paint.Align.CENTER
            textSize = 80f
            color = Color.parseColor("#FF333333")
            typeface = Typeface.DEFAULT_BOLD
        }

    private val labelPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.GRAY
            textAlign = Paint.Align.CENTER
            textSize = 40f
        }

    private val fillPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FFFFFFFF")
            style = Paint.Style.FILL
        }

    // 动画
    private var animator: ValueAnimator? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        // The radius comes from the smaller half-dimension so the gauge fits either orientation,
        // and the 20dp inset leaves room for the 12dp stroke and the 8dp end dot.
        val radius = min(cx, cy) - dp(20f)

        val rect = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawArc(rect, startAngle, sweepAngle, false, arcPaint)

        // Float division, for example currentSpeed 120 gives 120 / 240 * 240 = 120°, so progress
        // ends at 150 + 120 = 270°, straight up.
        val progressAngle = currentSpeed / maxSpeed * sweepAngle

        // 绘制当前速度文字
        canvas.drawText(currentSpeed.toInt().toString(), cx, cy - 30f, valuePaint)

        // 刻度
        val tickRadius = radius - dp(15f)
        val tickCount = 40
        for (i in 0..tickCount) {
            // Ticks are 240 / 40 = 6° apart, and the inclusive range 0..40 gives 41 ticks, so both
            // ends of the arc get one.
            val angle = Math.toRadians((startAngle + (sweepAngle / tickCount) * i).toDouble())
            // Each tick is a 20px radial segment whose outer end sits 15dp inside the arc.
            val startX = cx + (tickRadius - 20) * cos(angle).toFloat()
            val startY = cy + (tickRadius - 20) * sin(angle).toFloat()
            val endX = cx + tickRadius * cos(angle).toFloat()
            val endY = cy + tickRadius * sin(angle).toFloat()
            canvas.drawLine(startX, startY, endX, endY, tickPaint)
        }

        // Uses the same end angle as the progress arc, so the dot marks where the progress stops;
        // at speed 0 it sits at 150°.
        val currentAngle = Math.toRadians((startAngle + progressAngle).toDouble())
        val dotX = cx + radius * cos(currentAngle).toFloat()
        val dotY = cy + radius * sin(currentAngle).toFloat()
        canvas.drawCircle(dotX, dotY, dp(8f), progressPaint)


        // 绘制进度
        canvas.drawArc(rect, startAngle, progressAngle, false, progressPaint)
        canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), cx, cy + 40f, labelPaint)
    }

    fun setSpeed(targetSpeed: Int) {
        // Out-of-range targets are clamped, for example 300 becomes 240 and -5 becomes 0.
        val safeSpeed = targetSpeed.coerceIn(0, maxSpeed)
        // Cancelling first stops an older animation from writing currentSpeed at the same time as
        // the new one.
        animator?.cancel()
        // The animation starts from the current, possibly mid-animation value, so a new target
        // continues smoothly without a jump.
        animator = ValueAnimator.ofFloat(currentSpeed, safeSpeed.toFloat()).apply {
            duration = 800
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                // ofFloat produces Float values, so the cast matches.
                currentSpeed = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun dp(value: Float): Float {
        // For example, 12dp at density 2.0 gives 24px.
        return value * resources.displayMetrics.density
    }
}
