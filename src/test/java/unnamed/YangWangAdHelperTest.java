/*
 * Robolectric tests of the interstitial and splash flows in YangWangAdHelper. Each test has a
 * local Backend answer the ad position config, calls showAd or showSplash, and waits with
 * Backend.await for a view or a callback. The config lists sources in adConfig, optional bidding
 * sources in bidConfigs and an optional ecpmLimit, while static fields such as
 * KsAdSDK.nextErrorCode and nextEcpm decide how a source loads. Both AdCallback methods append to
 * the shared results list, which each test compares at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduStandIn;
import com.belrevan.base.utils.YangWangAdHelper;
import com.blankj.utilcode.util.Utils;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.ads.nativ.GdtStandIn;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YangWangAdHelperTest {
    /**
     * Every test answers this path; some tests replace the default answer through answer().
     */
    private static final String CONFIG = "api/ad/position/config";
    private static final String SERVED = "{\"code\":0,\"data\":{\"adPositionType\":3,"
            + "\"adConfig\":[{\"adPlatform\":\"Kuaishou\",\"adId\":\"not-a-number\"},{\"adPlatform\":\"GDT\",\"adId\":\"g1\"}]}}";
    private final List<String> results = new ArrayList<>();
    private Backend backend;
    private Activity activity;

    private final AdCallback callback = new AdCallback() {
        @Override
        public void onAdClosed() {
            results.add("closed");
        }

        @Override
        public void onAdFailed() {
            results.add("failed");
        }
    };

    @Before
    public void setUp() throws Exception {
        // A fully set up activity gives the helper a content view to add its overlay to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.init(activity.getApplication());
        AdSdkManager.init(activity.getApplication(), false);
        // Clearing the singleton makes each test fetch the config from its own backend instead of
        // reusing one cached by an earlier test.
        AdPositionConfigManager.instance = null;
        backend = new Backend(Collections.singletonMap(CONFIG, SERVED));
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void interstitialLoadsThroughTheConfiguredSourcesAndCloses() throws Exception {
        // The error code is set before the call so that the KsAdSDK source fails and the helper
        // moves on to the next configured source.
        com.kwad.sdk.api.KsAdSDK.nextErrorCode = 40003;
        YangWangAdHelper.showAd("2001", callback);
        ViewGroup content = activity.findViewById(android.R.id.content);
        Backend.await(() -> content.getChildCount() > 0);
        // The overlay is the last child added to the content view; the ad view sits one level
        // inside it.
        ViewGroup overlay = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        NativeExpressADView ad = (NativeExpressADView) ((ViewGroup) overlay.getChildAt(0)).getChildAt(0);
        // Closing the ad must report onAdClosed once, detach the overlay and destroy the ad view.
        ad.close();
        assertEquals(Arrays.asList("closed"), results);
        assertNull(overlay.getParent());
        assertTrue(ad.destroyed);
    }

    @Test
    public void theLoadedCandidateWithTheHighestEcpmShowsUnlessOverTheConfigsPriceLimit() throws Exception {
        GdtStandIn.nextEcpm = 20;
        BaiduStandIn.nextEcpm = "50";
        ViewGroup content = activity.findViewById(android.R.id.content);
        // One round runs with no price limit and one with a limit of 40; each round answers a new
        // config, shows the ad and closes it.
        for (int limit : new int[]{0, 40}) {
            KsAdSDK.nextErrorCode = 40003;
            backend.answer(CONFIG, "{\"code\":0,\"data\":{\"adPositionType\":3,\"ecpmLimit\":" + limit + ","
                    + "\"adConfig\":[{\"adPlatform\":\"Kuaishou\",\"adId\":\"1\"},{\"adPlatform\":\"GDT\",\"adId\":\"g1\"}],"
                    + "\"bidConfigs\":[{\"adPlatform\":\"Baidu\",\"adId\":\"b1\"}]}}");
            YangWangAdHelper.showAd("2001", callback);
            Backend.await(() -> content.getChildCount() > 0);
            ViewGroup overlay = (ViewGroup) content.getChildAt(0);
            View shown = ((ViewGroup) overlay.getChildAt(0)).getChildAt(0);
            // Baidu's 50 wins; under a limit of 40 it is held back and GDT's 20 shows
            assertEquals(limit == 0, shown.findViewById(com.iu.ang.R.id.fl_ad_img) != null);
            assertEquals(limit != 0, shown instanceof NativeExpressADView);
            // Clicking the overlay closes the ad, which adds one "closed" per round.
            overlay.performClick();
        }
        assertEquals(Arrays.asList("closed", "closed"), results);
    }

    @Test
    public void csjFeedInterstitialClosesWithoutACrash() throws Exception {
        // A config with a single source exercises the feed interstitial's close path on its own.
        backend.answer(CONFIG, "{\"code\":0,\"data\":{\"adPositionType\":3,\"adConfig\":[{\"adPlatform\":\"CSJMediation\",\"adId\":\"c1\"}]}}");
        YangWangAdHelper.showAd("2001", callback);
        ViewGroup content = activity.findViewById(android.R.id.content);
        Backend.await(() -> content.getChildCount() > 0);
        content.getChildAt(content.getChildCount() - 1).performClick(); // the overlay's close
        assertEquals(Arrays.asList("closed"), results);
    }

    @Test
    public void kuaishouSplashEndsAtTheTemplatesCountdown() throws Exception {
        // In these configs adPositionType 1 marks a splash position and 3 marks an interstitial.
        backend.answer(CONFIG, "{\"code\":0,\"data\":{\"adPositionType\":1,\"adConfig\":[{\"adPlatform\":\"Kuaishou\",\"adId\":\"1\"}]}}");
        FrameLayout splash = new FrameLayout(activity);
        activity.setContentView(splash);
        YangWangAdHelper.showSplash(activity, splash, "1001", callback);
        // The splash ends on its own when its countdown runs out, so the test only waits for the
        // callback.
        Backend.await(() -> !results.isEmpty());
        assertEquals(Arrays.asList("closed"), results);
    }

    @Test
    public void splashShowErrorMovesOnToTheNextCandidateElseFails() throws Exception {
        GdtStandIn.nextEcpm = 20;
        BaiduStandIn.nextEcpm = "5";
        String gdt = "{\"adPlatform\":\"GDT\",\"adId\":\"g1\"}";
        String splashConfig = "{\"code\":0,\"data\":{\"adPositionType\":1,\"adConfig\":[%s]}}";
        backend.answer(CONFIG, String.format(splashConfig, gdt));
        FrameLayout splash = new FrameLayout(activity); // not on screen: GDT's splash fails to show there
        YangWangAdHelper.showSplash(activity, splash, "1001", callback);
        // With its only source unable to show, the splash reports onAdFailed.
        Backend.await(() -> results.size() == 1);

        // The second config puts a second source after the one that fails, so the failure must
        // lead on to it instead of ending the request.
        backend.answer(CONFIG, String.format(splashConfig, gdt + ",{\"adPlatform\":\"Baidu\",\"adId\":\"b1\"}"));
        YangWangAdHelper.showSplash(activity, splash, "1001", callback);
        Backend.await(() -> splash.getChildCount() > 0); // Baidu's splash template
        // Putting the container on screen lets the template show and run to its close.
        activity.setContentView(splash);
        Backend.await(() -> results.size() == 2);
        assertEquals(Arrays.asList("failed", "closed"), results);
    }

    @Test
    public void aRequestReplacedBeforeItIsReadyEnds() throws Exception {
        KsAdSDK.nextErrorCode = 40003;
        YangWangAdHelper.showAd("2001", callback); // its config is on the way
        Activity next = Robolectric.buildActivity(Activity.class).create().get();
        // The second request replaces the first before the first request's config has arrived; the
        // first request ends with onAdFailed at once.
        YangWangAdHelper.showAd("2001", null); // from the page over it
        assertEquals(Arrays.asList("failed"), results);
        ViewGroup nextContent = next.findViewById(android.R.id.content);
        Backend.await(() -> nextContent.getChildCount() > 0);
        // The replaced request adds nothing to the first page, while the new request shows on the
        // page created after it.
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void splashFailsWhenNoSourceFills() throws Exception {
        // An unknown platform yields no candidate, and this config has no adPositionType at all.
        backend.answer(CONFIG, "{\"code\":0,\"data\":{\"adConfig\":[{\"adPlatform\":\"Unknown\",\"adId\":\"x\"}]}}");
        YangWangAdHelper.showSplash(activity, new FrameLayout(activity), "1001", callback);
        Backend.await(() -> !results.isEmpty());
        assertEquals(Arrays.asList("failed"), results);
    }
}
