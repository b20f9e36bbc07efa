/*
 * Builds a configurable title bar from a fixed layout. The three-argument constructor reads XML
 * attributes into fields, applies them to the child views, and then sizes the fake status bar, the
 * title area and the indicator line. Style 1 picks light colours with a black back icon, and any
 * other style picks dark colours with a white icon. Style 2 also passes true to
 * StatusBarHelper.setLightMode. Each setter updates its field together with its view, so
 * setBarBgDrawable can rebuild the total height from barTitleHeight and barIndicatorHeight.
 */
package com.valroto.kt.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import unnamed.StatusBarHelper;

public class CommonTitleBar extends FrameLayout {
    /**
     * Fixed at construction and used as the background default for the dark style and the light
     * style.
     */
    public final int darkBarBgColor;
    public final int lightBarBgColor;
    public int backIconRes;
    public int barBgColor;
    public LinearLayout rightContentLayout;
    public int barStyle;
    public View fakeStatusBar;
    public TextView tvTitle;
    public View titleBgView;
    public View indicatorView;
    public LinearLayout rootLayout;
    public ImageView ivBack;
    public ImageView ivRight;
    public int barIndicatorColor;
    public float barIndicatorHeight;
    public String barTitle;
    public float barTitleHeight;
    public int barTitleColor;
    /**
     * -1 means no right icon, in which case ivRight keeps the visibility set by the layout.
     */
    public int rightIconRes;
    public boolean statusBarEnable;
    /**
     * Public field with no setter; while it is null, the back button finishes the hosting
     * activity.
     */
    public OnClickListener leftClickListener;

    /**
     * Chains to the two-argument constructor with no attributes, so every attribute read below
     * falls back to its default.
     */
    public CommonTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public CommonTitleBar(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(@NonNull final Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        lightBarBgColor = Color.parseColor("#FFFFFFFF");
        darkBarBgColor = Color.parseColor("#FF1A1A1A");
        // The layout must be inflated into this view before any of the findViewById calls below
        // can find the children.
        inflate(context, R.layout.common_title_bar, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        this.barStyle = typedArray.getInt(R.styleable.CommonTitleBar_bar_style, 1);
        int bgColorAttr = R.styleable.CommonTitleBar_bar_bg_color;
        // When bar_bg_color is set, getColor returns that value and the 0 default goes unused;
        // when it is absent, the style decides, e.g. bar_style 2 with no colour gives 0xFF1A1A1A.
        this.barBgColor = typedArray.getColor(bgColorAttr, typedArray.hasValue(bgColorAttr) ? 0 : this.barStyle == 1 ? this.lightBarBgColor : this.darkBarBgColor);
        int backIconAttr = R.styleable.CommonTitleBar_bar_back_icon;
        // Same pattern as the background: an explicit bar_back_icon wins, otherwise style 1 gives
        // the black icon and any other style the white one.
        this.backIconRes = typedArray.getResourceId(backIconAttr, typedArray.hasValue(backIconAttr) ? 0 : this.barStyle == 1 ? R.drawable.icon_common_back_black : R.drawable.icon_common_back_white);
        this.rightIconRes = typedArray.getResourceId(R.styleable.CommonTitleBar_bar_right_icon, -1);
        this.barTitle = typedArray.getString(R.styleable.CommonTitleBar_bar_title);
        int titleColorAttr = R.styleable.CommonTitleBar_bar_title_color;
        this.barTitleColor = typedArray.getColor(titleColorAttr, typedArray.hasValue(titleColorAttr) ? 0 : this.barStyle == 1 ? Color.parseColor("#FF333333") : Color.parseColor("#FFFFFFFF"));
        this.barTitleHeight = typedArray.getDimension(R.styleable.CommonTitleBar_bar_title_height, getResources().getDimension(R.dimen.base_dp_44));
        this.barIndicatorColor = typedArray.getColor(R.styleable.CommonTitleBar_bar_indicator_color, Color.parseColor("#FFEEEEEE"));
        // getDimension returns pixels, so the fallback is 1 pixel rather than 1 dp.
        this.barIndicatorHeight = typedArray.getDimension(R.styleable.CommonTitleBar_bar_indicator_height, 1.0f);
        // 0 means left, 1 means centred (the default) and 2 means right, as decoded by
        // setBarTitlePosition.
        int titlePosition = typedArray.getInt(R.styleable.CommonTitleBar_bar_title_position, 1);
        this.statusBarEnable = typedArray.getBoolean(R.styleable.CommonTitleBar_bar_status_bar, true);
        // Every attribute has been read by this point; the TypedArray must not be used after
        // recycling.
        typedArray.recycle();
        this.ivBack = findViewById(R.id.iv_back);
        this.ivRight = findViewById(R.id.iv_right);
        this.tvTitle = findViewById(R.id.title);
        this.rootLayout = findViewById(R.id.rootTitleBar);
        this.indicatorView = findViewById(R.id.indicator);
        this.fakeStatusBar = findViewById(R.id.fake_status_bar);
        this.titleBgView = findViewById(R.id.rl_bg);
        this.rightContentLayout = findViewById(R.id.ll_right_content);
        this.rootLayout.setBackgroundColor(this.barBgColor);
        this.ivBack.setImageResource(this.backIconRes);
        this.tvTitle.setText(this.barTitle);
        this.tvTitle.setTextColor(this.barTitleColor);
        setBarTitlePosition(titlePosition);
        this.indicatorView.setBackgroundColor(this.barIndicatorColor);
        if (this.rightIconRes != -1) {
            this.ivRight.setVisibility(View.VISIBLE);
            this.ivRight.setImageResource(this.rightIconRes);
        }
        // Without a custom listener, the back button closes the hosting activity
        this.ivBack.setOnClickListener(v -> {
            if (this.leftClickListener == null) {
                if (context instanceof Activity && !((Activity) context).isFinishing()) {
                    ((Activity) context).finish();
                }
            } else {
                this.leftClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Sizing runs after the views are found and styled, because each of these steps changes
        // child layout params.
        setStatusBarEnable(this.statusBarEnable);
        setBarTitleHeight(this.barTitleHeight);
        setBarIndicatorHeight(this.barIndicatorHeight);
    }

    /**
     * Enabling sizes the fake status bar to the system status bar height. Disabling acts only when
     * the bar currently has a height, collapsing it to 0 and reapplying the title height.
     */
    private void setStatusBarEnable(boolean enable) {
        this.statusBarEnable = enable;
        ViewGroup.LayoutParams layoutParams = this.fakeStatusBar.getLayoutParams();
        if (this.statusBarEnable) {
            layoutParams.height = StatusBarHelper.getStatusBarHeight(getContext().getResources());
            this.fakeStatusBar.setLayoutParams(layoutParams);
            // Light mode is changed only when the context is an Activity, which rules out other
            // wrapped contexts.
            if (getContext() instanceof Activity) StatusBarHelper.setLightMode((Activity) getContext(), this.barStyle == 2);
        } else if (layoutParams.height > 0) {
            layoutParams.height = 0;
            this.fakeStatusBar.setLayoutParams(layoutParams);
            setBarTitleHeight(this.barTitleHeight);
        }
    }

    public void setBarAlpha(float alpha) {
        this.rootLayout.setAlpha(alpha);
    }

    public void setBarBgColor(int color) {
        this.barBgColor = color;
        this.rootLayout.setBackgroundColor(color);
    }

    public void setBarBgDrawable(Drawable drawable) {
        this.rootLayout.setBackground(drawable);
        // Root height spans the fake status bar, the title area and the indicator
        ViewGroup.LayoutParams layoutParams = this.rootLayout.getLayoutParams();
        // getMeasuredHeight is 0 before the first measure pass; once measured, e.g. 72 + 1.0 +
        // 132.0 gives a root height of 205 px.
        layoutParams.height = (int) (((float) this.fakeStatusBar.getMeasuredHeight()) + this.barIndicatorHeight + this.barTitleHeight);
        this.rootLayout.setLayoutParams(layoutParams);
    }

    public void setBarIndicatorColor(int color) {
        this.barIndicatorColor = color;
        this.indicatorView.setBackgroundColor(color);
    }

    public void setBarIndicatorHeight(float height) {
        this.barIndicatorHeight = height;
        // Any height of 0 or less hides the line instead of sizing it, while the field still keeps
        // the value. A cast truncates fractions, e.g. 1.7 becomes 1 px.
        if (height > 0.0f) {
            this.indicatorView.setVisibility(VISIBLE);
            ViewGroup.LayoutParams layoutParams = this.indicatorView.getLayoutParams();
            layoutParams.height = (int) height;
            this.indicatorView.setLayoutParams(layoutParams);
            return;
        }
        this.indicatorView.setVisibility(GONE);
    }

    /**
     * Makes the back icon visible even if it was hidden earlier; its click behaviour is left
     * unchanged.
     */
    public void setBarLeftView(int iconRes) {
        this.ivBack.setVisibility(VISIBLE);
        this.ivBack.setImageResource(iconRes);
    }

    public void setBarRightView(int iconRes) {
        this.ivRight.setVisibility(VISIBLE);
        this.ivRight.setImageResource(iconRes);
    }

    /**
     * Overwrites any custom background, back icon or title colour applied earlier, including
     * values from XML attributes.
     */
    public void setBarStyle(int style) {
        this.barStyle = style;
        this.barBgColor = style == 1 ? this.lightBarBgColor : this.darkBarBgColor;
        this.backIconRes = style == 1 ? R.drawable.icon_common_back_black : R.drawable.icon_common_back_white;
        this.barTitleColor = Color.parseColor(style == 1 ? "#FF333333" : "#FFFFFFFF");
        this.rootLayout.setBackgroundColor(this.barBgColor);
        this.ivBack.setImageResource(this.backIconRes);
        this.tvTitle.setTextColor(this.barTitleColor);
        if (getContext() instanceof Activity) StatusBarHelper.setLightMode((Activity) getContext(), style == 2);
    }

    public void setBarTitle(String title) {
        this.barTitle = title;
        this.tvTitle.setText(title);
    }

    public void setBarTitleColor(int color) {
        this.barTitleColor = color;
        this.tvTitle.setTextColor(color);
    }

    /**
     * The fractional part is dropped when this height is applied to the title area, but the field
     * keeps the exact value used by setBarDrawable's sum.
     */
    public void setBarTitleHeight(float height) {
        this.barTitleHeight = height;
        ViewGroup.LayoutParams layoutParams = this.titleBgView.getLayoutParams();
        layoutParams.height = (int) height;
        this.titleBgView.setLayoutParams(layoutParams);
    }

    /**
     * Uses the absolute LEFT and RIGHT gravities rather than start and end, hence the lint
     * suppression. Any value other than 0, 1 or 2 leaves the current gravity unchanged.
     */
    @SuppressLint("RtlHardcoded")
    public void setBarTitlePosition(int position) {
        if (position == 0) {
            this.tvTitle.setGravity(Gravity.LEFT);
        } else if (position == 1) {
            this.tvTitle.setGravity(Gravity.CENTER);
        } else if (position == 2) {
            this.tvTitle.setGravity(Gravity.RIGHT);
        }
    }

    /**
     * A null view is ignored. Each call appends to the right content area, so repeated calls stack
     * views side by side instead of replacing them.
     */
    public void setRightLayout(View view) {
        if (view == null) {
            return;
        }
        this.rightContentLayout.setVisibility(View.VISIBLE);
        this.rightContentLayout.addView(view);
    }
}
