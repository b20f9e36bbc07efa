/*
 * Draws outlined text by keeping a second, never-attached text view built from the same
 * attributes. That view is drawn first in the stroke colour with fill-and-stroke paint, and this
 * view's own text is then drawn over it. Text, measure specs, layout bounds and layout params are
 * copied to the inner view so that both lay out the same lines in the same box.
 */
package variant.map.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chideeulog.amphi.R;

/**
 * 带描边效果的TextView
 */
public class StrokeTextView extends AppCompatTextView {
    // 描边层，先于自身文字绘制
    public AppCompatTextView textView = null;
    /**
     * Always replaced in the constructor, which falls back to 1dp.
     */
    public float strokeWidth = 1f;
    /**
     * Parsed by Color.parseColor on every draw, so it must be a form that method accepts, such as
     * "#FFFFFF" or "#80FF0000".
     */
    public String strokeColor = "#FFFFFF";

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same attrs, so the inner view gets the same text size, font and padding.
        textView = new AppCompatTextView(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // Value in pixels. With a density of 3, the 1dp default becomes 3px.
        strokeWidth = typedArray.getDimension(R.styleable.StrokeTextView_strokeTextView_width, SizeUtils.dp2px(1f));
        // Without this check, an absent attribute would overwrite the white default with null.
        if (typedArray.hasValue(R.styleable.StrokeTextView_strokeTextView_color)) {
            strokeColor = typedArray.getString(R.styleable.StrokeTextView_strokeTextView_color);
        }
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        applyStrokeStyle();
        // The outline layer goes first so this view's fill covers the inner half of the stroke,
        // leaving a rim around each glyph.
        textView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        textView.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence sequence = textView.getText();
        // Text is copied only when it differs, and the redraw is queued.
        if (sequence == null || !sequence.equals(getText())) {
            //同步描边层的文字
            textView.setText(getText());
            postInvalidate();
        }
        // The same specs keep line breaks identical in both layers.
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        textView.setLayoutParams(params);
        super.setLayoutParams(params);
    }

    public void applyStrokeStyle() {
        TextPaint paint = textView.getPaint();
        paint.setStrokeWidth(strokeWidth);
        // The stroke is centred on each glyph outline, so glyphs grow by half of strokeWidth on
        // every side.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        textView.setTextColor(Color.parseColor(strokeColor));
        textView.setGravity(getGravity());
    }

}
