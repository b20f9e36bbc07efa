/*
 * Draws a circular progress ring. A full grey track is drawn first, then an arc in the chosen
 * color that starts at the top and sweeps clockwise in proportion to progress over max progress.
 * Setters store the stroke width, color and limits, but only the progress setters request a
 * redraw, so other changes appear on the next draw.
 */
package com.jalvirio.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;

import com.blankj.utilcode.util.SizeUtils;
import com.jalrevik.clean.notification.R;

public class CircleProgressBar extends View {
    //总进度,默认是100
    private int mMaxProgress = 100;
    //现在的进度
    private int mProgress = 0;
    //是否显示进度
    private boolean mIsProgressShow = true;
    //进度条圆环的宽度
    private int mCircleLineStrokeWidth;
    //画笔
    private final Paint mPaint;
    //提示部分内容
    private String mTextHint;
    //定义的圆弧的形状和大小的界限
    private final RectF mRectF;
    /**
     * Holds a color resource id, not a color value, and it is resolved through the resources on
     * every draw.
     */
    @ColorRes
    private int lineColor;

    public void setCircleLineStrokeWidth(int px) {
        this.mCircleLineStrokeWidth = px;
    }

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public int getMaxProgress() {
        return this.mMaxProgress;
    }

    public String getTextHint() {
        return this.mTextHint;
    }

    public boolean isProgressShow() {
        return this.mIsProgressShow;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        // keep the ring circular by using the smaller side
        if(width != height) {
            width = Math.min(width, height);
            height = width;
        }
        Resources resources = this.getContext().getResources();
        this.mPaint.setAntiAlias(true);
        this.mPaint.setColor(resources.getColor(R.color.color_e6e6e6));
        canvas.drawColor(Color.TRANSPARENT);
        this.mPaint.setStrokeWidth((float)this.mCircleLineStrokeWidth);
        this.mPaint.setStyle(Paint.Style.STROKE);
        // Insetting by half the stroke keeps the thick line inside the view. Integer division
        // rounds odd widths down, so a 5 px stroke insets by 2.
        this.mRectF.left = (float)(this.mCircleLineStrokeWidth / 2);
        this.mRectF.top = (float)(this.mCircleLineStrokeWidth / 2);
        this.mRectF.right = (float)(width - this.mCircleLineStrokeWidth / 2);
        this.mRectF.bottom = (float)(height - this.mCircleLineStrokeWidth / 2);
        // A start angle of -90 degrees puts the start of the arc at the top of the circle.
        canvas.drawArc(this.mRectF, -90.0F, 360.0F, false, this.mPaint);
        this.mPaint.setColor(resources.getColor(this.lineColor));
        // The sweep is progress / max * 360, computed in float, so 25 of 100 gives 90 degrees, a
        // quarter turn.
        canvas.drawArc(this.mRectF, -90.0F, (float)this.mProgress / (float)this.mMaxProgress * 360.0F, false, this.mPaint);
    }


    public void setIsProgressShow(boolean isProgressShow) {
        this.mIsProgressShow = isProgressShow;
    }

    public void setLineColor(@ColorRes int color) {
        this.lineColor = color;
    }

    public void setMaxProgress(int maxProgress) {
        this.mMaxProgress = maxProgress;
    }

    /**
     * invalidate schedules a redraw and is meant to be called on the UI thread.
     */
    public void setProgress(int progress) {
        this.mProgress = progress;
        this.invalidate();
    }

    /**
     * postInvalidate queues the redraw onto the UI thread, so this setter can be called from a
     * worker thread.
     */
    public void setProgressNotInUiThread(int progress) {
        this.mProgress = progress;
        this.postInvalidate();
    }

    public void setTextHint(String textHint) {
        this.mTextHint = textHint;
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // By default the stroke is 2 dp converted to pixels and the arc uses the color_ff3434
        // resource.
        this.mCircleLineStrokeWidth =  SizeUtils.dp2px(2.0F);
        this.lineColor = R.color.color_ff3434;
        this.mPaint = new Paint();
        this.mRectF = new RectF();
    }
}
