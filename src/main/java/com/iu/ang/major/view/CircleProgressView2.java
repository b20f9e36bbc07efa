/*
 * Draws a clockwise arc starting at twelve o'clock, with a sweep of process times 360 degrees.
 * updateProcess stores the value and invalidates, so onDraw repaints. An animator handed in
 * through setAnimator is cancelled when the view leaves the window, so it stops driving a detached
 * view.
 */
package com.iu.ang.major.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills as its progress (0..1) goes up; the splash template's countdown. */
public class CircleProgressView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float process;
    private ValueAnimator animator;

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProcessColor(int color) {
        paint.setColor(color);
    }

    public void setProcessWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void updateProcess(float process) {
        this.process = process;
        invalidate();
    }

    public float getProcess() {
        return process;
    }

    public void setAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting the oval by half the stroke keeps the whole stroke inside the view: a 10px
        // stroke on a 100px view draws along a 5..95 oval. At process 0.25 the sweep is 90
        // degrees, a quarter ring.
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, -90, 360 * process, false, paint);
    }
}
