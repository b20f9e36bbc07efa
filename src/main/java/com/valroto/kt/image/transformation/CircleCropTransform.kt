/*
 * Strokes a circular border onto a canvas, using the crop's border color and width.
 */
package com.valroto.kt.image.transformation

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.min
import unnamed.CircleCrop

class CircleCropTransform(
    private val circleCrop: CircleCrop,
    private val outWidth: Int,
    private val outHeight: Int) : (Canvas) -> Unit {

  override fun invoke(canvas: Canvas) {
    val paint = Paint()
    paint.color = circleCrop.borderColor()
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = circleCrop.borderWidth().toFloat()
    // The radius is half the shorter side, so a 200x100 output gives 50. The circle sits in the
    // top-left square, and inset by half the stroke so the border stays inside.
    val radius = min(outWidth, outHeight) / 2.0f
    canvas.drawCircle(radius, radius, radius - circleCrop.borderWidth() / 2, paint)
  }
}
