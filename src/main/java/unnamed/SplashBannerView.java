/*
 * Shows a native ad as a splash screen with a close button ringed by a three-second countdown.
 * setNativeDate finds the views, sizes the ring, builds an animator that fills it and clicks close
 * at the end, calls the base setNativeDate, then reveals the layout. After layout, the background
 * is scaled to the screen shape and the countdown starts. When blurring succeeds, a blurred,
 * tinted copy of the loaded banner image fills the background.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.iu.ang.R;
import com.iu.ang.major.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashBannerView extends BaseNativeAdView {
    public ImageView backgroundImage;
    public View closeButton;
    public CircleProgressView2 progressView;
    /**
     * Drives the close-button ring. It is created in setNativeDate, started once the layout is
     * measured, and set to null by releaseAnimator.
     */
    public ValueAnimator countdownAnimator;

    public SplashBannerView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lg_sdk_splash_style_layout_1;
    }

    @Override
    public ImageView getMainImageView() {
        // There is no separate main image; bindContainer loads the ad image into the banner
        // container.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public void setNativeDate(AdDelegate<?> adDelegate) {
        // Assigned before super.setNativeDate is called, so getCloseView already returns the
        // button by then, and the animator listeners below can use these views.
        progressView = rootView.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = rootView.findViewById(R.id.close_btn);
        backgroundImage = rootView.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        Context context = progressView.getContext();
        int progressWidth = context.getResources().getDimensionPixelOffset(R.dimen.lg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.lg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(progressWidth);
        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Insets the button by half the ring's stroke, truncated: a 7 px stroke gives (int)
            // 3.5 = 3 px per side. Only margin-capable layout params are changed.
            int margin = (int) (progressWidth / 2.0f);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(layoutParams);
        }
        countdownAnimator = ValueAnimator.ofFloat(0, 1);
        countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float progress = (float) valueAnimator.getAnimatedValue();
                progressView.updateProcess(progress);
            }
        });
        countdownAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Auto-close: when the countdown finishes, the close button is clicked as if by
                // the user.
                closeButton.performClick();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        countdownAnimator.setDuration(TimeUnit.SECONDS.toMillis(3));
        super.setNativeDate(adDelegate);
        progressView.setAnimator(countdownAnimator);
        showAdLayout();
    }

    @Override
    public void bindContainer() {
        BannerContainerHolder bannerContainerHolder = new BannerContainerHolder(getBannerContainer()) {
            @Override
            public void onImageLoaded(Bitmap bitmap, ImageView imageView) {
                super.onImageLoaded(bitmap, imageView);
                // A blurred copy of the ad image becomes the background. If blurBitmap returns
                // null, only the background's scaling is set to fit-center.
                Bitmap blurredBitmap = blurBitmap(imageView.getContext(), bitmap);
                if (blurredBitmap != null) {
                    backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    backgroundImage.setImageBitmap(blurredBitmap);
                } else {
                    ImageViews.fitCenter(backgroundImage);
                }
            }
        };
        bannerContainerHolder.load(1);
        setContainerHolder(bannerContainerHolder);
    }

    @Override
    public TextView getDefaultButton() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    public void adjustBackgroundAndStart() {
        if (rootView != null) {
            // Height over width: 2340×1080 gives 2.17 > 16/9 ≈ 1.78, so the background is
            // center-cropped. 1920×1080 gives exactly 1.78, which is not greater, so it is
            // fit-centered. A zero width makes the ratio infinite or NaN, and NaN fails the test.
            float ratio = rootView.getMeasuredHeight() * 1.0f / rootView.getMeasuredWidth();
            if (ratio > 16.0f / 9.0f) {
                ImageViews.centerCrop(backgroundImage);
            } else {
                ImageViews.fitCenter(backgroundImage);
            }
        }
        if (countdownAnimator != null) {
            countdownAnimator.start();
        }
    }

    @Override
    public View getCloseView() {
        return closeButton;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    public void showAdLayout() {
        ViewGroup bannerContainer = getBannerContainer();
        View adLayout = rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        adLayout.setVisibility(View.VISIBLE);
        // Posted rather than run now, so the measured size is read on a later pass of the UI
        // thread's queue instead of during setNativeDate, when it may still be zero.
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                adjustBackgroundAndStart();
            }
        });
    }

    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        RenderScript rs = null;
        try {
            // Output matches the input size in ARGB_8888, whose four 8-bit channels match
            // Element.U8_4, and radius 5 lies within the intrinsic's allowed range of up to 25.
            // Any exception, such as an input config RenderScript cannot wrap or an unparsable
            // color, yields null.
            Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            rs = RenderScript.create(context.getApplicationContext());
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            Allocation output = Allocation.createFromBitmap(rs, outputBitmap);
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setRadius(5.0f);
            blur.setInput(input);
            blur.forEach(output);
            output.copyTo(outputBitmap);
            Canvas canvas = new Canvas(outputBitmap);
            // drawColor blends the parsed color over the blurred pixels, tinting the background.
            canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return outputBitmap;
        } catch (Exception e) {
            return null;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
        }
    }

    public void releaseAnimator() {
        if (countdownAnimator != null) {
            // Listeners are removed before cancel because Android's cancel also delivers
            // onAnimationEnd, which would otherwise click the close button.
            countdownAnimator.removeAllUpdateListeners();
            countdownAnimator.removeAllListeners();
            countdownAnimator.cancel();
            countdownAnimator = null;
        }
    }

    @NonNull
    @Override
    public View getAdLayout() {
        return rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public TextView getSubtitleView() {
        return rootView.findViewById(R.id.ad_subtitle);
    }

}
