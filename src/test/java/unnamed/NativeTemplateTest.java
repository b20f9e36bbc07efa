/*
 * Checks ad templates inside a Robolectric activity. A splash template bound to a native ad built
 * on an ad response shows its title, description and button text. After its countdown, it fills
 * the close progress to 1 and removes itself from its container, and a news template reads the
 * same title. A self-render ad wraps the registered views in the SDK's ad container and forwards
 * clicks. An AdRecorder handed to each ad collects its callbacks in order, which the tests compare
 * as lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.iu.ang.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.iu.ang.major.view.CircleProgressView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NativeTemplateTest {
    @Test
    public void splashTemplateBindsTheAdAndClosesAfterItsCountdown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdRecorder recorder = new AdRecorder();
        XAdNativeResponse response = new XAdNativeResponse("1");
        // The response's actionType is set to 2, and the button is then expected to show the
        // download label.
        response.actionType = 2;
        SplashBannerView splash = new SplashBannerView(activity, container);
        // The template's view is attached so that its removal can later be seen as a null parent.
        container.addView(splash.getAdContainer());
        splash.setNativeDate(new BaiduNativeAd(activity, response, recorder));

        View root = splash.getAdContainer();
        String download = activity.getString(com.iu.ang.companys.baidusource.R.string.baidu_ad_btn_ad_download);
        assertEquals("Baidu ad", ((TextView) root.findViewById(R.id.sceneadsdk_default_ad_title)).getText().toString());
        assertEquals("Baidu ad description", ((TextView) root.findViewById(R.id.ad_subtitle)).getText().toString());
        assertEquals(download, ((TextView) root.findViewById(R.id.default_btn)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.sceneadsdk_splash_ad_layout_other).getVisibility());
        // The title click is recorded as clicked, after the exposed entry that binding produced.
        root.findViewById(R.id.sceneadsdk_default_ad_title).performClick();

        // Four seconds of main-looper time run the countdown to its end, so the progress reaches
        // 1, the view detaches and closed is recorded.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(1f, ((CircleProgressView2) root.findViewById(R.id.sceneadsdk_splash_ad_close_progress)).getProcess(), 0);
        assertNull(root.getParent());
        assertEquals(Arrays.asList("exposed", "clicked", "closed"), recorder.calls);

        // The same response and recorder feed a news template, which puts the title in its own
        // view.
        NewsSingleImageAdView news = new NewsSingleImageAdView(activity, container);
        news.setNativeDate(new BaiduNativeAd(activity, response, recorder));
        assertEquals("Baidu ad", ((TextView) news.getAdContainer().findViewById(R.id.news_title)).getText().toString());
    }

    @Test
    public void gdtSelfRenderAdForwardsClicksThroughItsOwnContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRecorder recorder = new AdRecorder();
        GdtNativeAd ad = new GdtNativeAd(new NativeUnifiedADData(), "slot", "tag", "extra", recorder);
        FrameLayout banner = new FrameLayout(activity);
        TextView title = new TextView(activity);
        banner.addView(title);
        // Registering adds a NativeAdContainer to banner as its second child, after title.
        ad.registerViews(banner, title);
        assertTrue(banner.getChildAt(1) instanceof NativeAdContainer);
        // The click on title reaches the recorder through that container as one clicked call.
        title.performClick();
        assertEquals(Arrays.asList("clicked"), recorder.calls);
        assertEquals("GDT ad", ad.getTitle());
    }
}
