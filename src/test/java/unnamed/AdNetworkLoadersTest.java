/*
 * Robolectric tests load and show ads through each network's loader and compare the callbacks an
 * AdRecorder collects with expected lists. The load helper builds a position item, sets the eCPM
 * that the SDK classes report next, lets AdSdkManager pick the loader for the platform and
 * position type, and calls load(). Tests then show the ad into the activity's content container
 * and fire clicks, closes, skips and completions on the loaded ad objects. Bids and error codes
 * are static fields on the SDK classes, so each test sets them just before the load they should
 * affect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduStandIn;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.iu.ang.R;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.ads.nativ.GdtStandIn;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkLoadersTest {
    private Activity activity;
    private FrameLayout container;
    private AdRecorder recorder;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The container is the activity's content view, so it is attached to a window; the splash
        // test depends on that.
        container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSdkManager.init(activity.getApplication(), false);
        recorder = new AdRecorder();
    }

    /**
     * Every loader gets the same recorder and container. The ad id is "code-" plus the platform,
     * and the bid strategy type is always 1.
     */
    private AdLoader load(String platform, int positionType, String ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform(platform);
        item.setAdId("code-" + platform);
        item.setAdPositionType(positionType);
        item.setBidStrategyType(1);
        TTAdSdk.nextEcpm = ecpm;
        // This field takes an int, so the string is truncated: "12.5" becomes 12.
        GdtStandIn.nextEcpm = (int) Double.parseDouble(ecpm);
        BaiduStandIn.nextEcpm = ecpm;
        // The position id "pos" reappears in failure messages, as in the no-activity case below.
        AdLoader loader = AdSdkManager.getInstance().createLoader(activity, item, recorder, new AdContainer(container), "pos");
        loader.load();
        return loader;
    }

    @Test
    public void csjBannerShowsClicksAndClosesAndNeedsAnActivity() {
        CsjBannerLoader loader = (CsjBannerLoader) load(AdSdkManager.CSJ, AdLoader.POSITION_BANNER, "12.5");
        assertTrue(loader.isLoaded());
        loader.showAd(activity);
        container.getChildAt(0).performClick();
        // Disliking the express ad closes it and takes the banner view out of the container.
        loader.expressAd.dislike();
        assertEquals(Arrays.asList("loaded", "rendered", "clicked", "closed"), recorder.calls);
        assertEquals(0, container.getChildCount());

        AdRecorder noActivity = new AdRecorder();
        // Built with the Application instead of an activity, this loader fails on load, and the
        // message names the position and the platform.
        new CsjBannerLoader(activity.getApplication(), new AdPlatform("CSJMediation"), new PositionConfigBean.PositionConfigItem(),
                noActivity, new AdContainer(container), "pos").load();
        assertTrue(noActivity.calls.get(0).startsWith("failed pos CSJ"));
    }

    @Test
    public void csjFeedReportsEcpmAndRendersAndFailsWithoutContainerOrOnSdkError() {
        AdLoader loader = load(AdSdkManager.CSJ, 3, "7.5");
        assertEquals(7.5, loader.getEcpmValue(), 0);
        loader.showAd(activity);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("loaded", "rendered", "clicked"), recorder.calls);

        AdRecorder noContainer = new AdRecorder();
        // A null container fails at load, and that message is the only callback.
        new CsjNativeAdLoader(activity, new AdPlatform("CSJMediation"), new PositionConfigBean.PositionConfigItem(),
                noContainer, null, "pos").load();
        assertEquals(Arrays.asList("failed container could not be null"), noContainer.calls);

        recorder.calls.clear();
        // The failure message joins the SDK's code and message with a dash: 40001 and "no fill"
        // give "40001-no fill".
        TTAdSdk.nextErrorCode = 40001;
        TTAdSdk.nextErrorMsg = "no fill";
        load(AdSdkManager.CSJ, 3, "1");
        assertEquals(Arrays.asList("failed 40001-no fill"), recorder.calls);
    }

    @Test
    public void csjInitIsReadyQueuesCallbacksAndRefusesAnEmptyAppId() {
        List<String> results = new ArrayList<>();
        CsjMediationAdapter empty = new CsjMediationAdapter();
        // An empty app id makes init report false.
        empty.init(activity, new AdConfig("", null), (ok, msg) -> results.add("empty " + ok));
        CsjMediationAdapter adapter = new CsjMediationAdapter();
        // A callback queued before init runs right after the first init call's own callback, and
        // both get true. Once the SDK is initialized, a later init answers true at once.
        adapter.pendingCallbacks.add((ok, msg) -> results.add("queued " + ok));
        adapter.init(activity, new AdConfig("5001", "{}"), (ok, msg) -> results.add("first " + ok));
        adapter.init(activity, new AdConfig("5001", null), (ok, msg) -> results.add("second " + ok));
        assertTrue(adapter.isSdkInitialized());
        assertEquals(Arrays.asList("empty false", "first true", "queued true", "second true"), results);
    }

    @Test
    public void csjRewardVideoForwardsItsCallbacksAndRetriesAShowThenFails() {
        CsjRewardVideoLoader loader = (CsjRewardVideoLoader) load(AdSdkManager.CSJ, AdSdkManager.POSITION_REWARD, "30");
        loader.showAd(activity);
        loader.rewardVideoAd.click();
        loader.rewardVideoAd.skip();
        // A completion with true and an empty bundle yields started, dismissed and completed. A
        // completion with false and KEY_ADN_VERIFY set yields dismissed and then loadError 20000.
        loader.rewardVideoAd.complete(true, new Bundle());
        Bundle refused = new Bundle();
        refused.putBoolean(RewardBundle.KEY_ADN_VERIFY, true);
        loader.rewardVideoAd.complete(false, refused);
        loader.rewardVideoAd.close();
        assertEquals(Arrays.asList("loaded", "rendered", "clicked", "skipped", "started", "dismissed", "completed",
                "dismissed", "loadError 20000", "closed"), recorder.calls);

        recorder.calls.clear();
        // With the ad reported not ready, showAd gives no callback at once. After two seconds of
        // clock, the only callback is showError 507.
        loader.rewardVideoAd.getMediationManager().ready = false;
        loader.showAd(activity);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(Arrays.asList("showError 507"), recorder.calls);
    }

    @Test
    public void gdtExpressShowsInAWrapperAndDestroysTheAdWhenRemoved() {
        GdtExpressAdAdapter loader = (GdtExpressAdAdapter) load(AdSdkManager.GDT, 3, "90");
        assertEquals(90, loader.getEcpmValue(), 0);
        loader.showAd(activity);
        // The express view sits inside a wrapper that showAd adds to the container.
        ViewGroup wrapper = (ViewGroup) container.getChildAt(0);
        NativeExpressADView adView = (NativeExpressADView) wrapper.getChildAt(0);
        adView.performClick();
        adView.close();
        // Removing the ad view from its wrapper destroys the ad.
        wrapper.removeView(adView);
        assertTrue(adView.destroyed);
        assertEquals(Arrays.asList("loaded", "started", "clicked", "closed"), recorder.calls);

        recorder.calls.clear();
        GdtStandIn.nextErrorCode = 5004;
        GdtStandIn.nextErrorMsg = "no ad";
        loader = (GdtExpressAdAdapter) load(AdSdkManager.GDT, 3, "1");
        assertEquals(Arrays.asList("failed null"), recorder.calls); // the no-ad error is recorded after the request moved on
        // The SDK's code and message are kept in errorMsg even though the listener received null.
        assertTrue(loader.errorMsg.startsWith("5004"));
    }

    @Test
    public void gdtSplashShowsOnlyIntoAnAttachedContainer() {
        SplashAdWrapper loader = (SplashAdWrapper) load(AdSdkManager.GDT, AdLoader.POSITION_SPLASH, "50");
        loader.showAd(activity);
        loader.splashAd.tick(800);
        loader.splashAd.tick(500);
        container.getChildAt(0).performClick();
        // The expected list has dismissed before clicked, so dismissed comes from showing or
        // ticking; the final dismiss() adds only closed.
        loader.splashAd.dismiss();
        assertEquals(Arrays.asList("loaded", "rendered", "dismissed", "clicked", "closed"), recorder.calls);

        recorder.calls.clear();
        GdtRewardVideoAdapter reward = (GdtRewardVideoAdapter) load(AdSdkManager.GDT, AdSdkManager.POSITION_REWARD, "60");
        reward.showAd(activity);
        reward.rewardVideoAD.click();
        reward.rewardVideoAD.complete();
        reward.rewardVideoAD.close();
        // The reward video records exposed after rendered, and its bid stays at 60.
        assertEquals(Arrays.asList("loaded", "rendered", "exposed", "clicked", "dismissed", "completed", "closed"), recorder.calls);
        assertEquals(60, reward.getEcpmValue(), 0);

        recorder.calls.clear();
        // This container is never added to the activity, so it has no window. load() reads the
        // field, so the next loader gets this container, and its show fails with -500 after
        // loading.
        container = new FrameLayout(activity);
        SplashAdWrapper detached = (SplashAdWrapper) load(AdSdkManager.GDT, AdLoader.POSITION_SPLASH, "50");
        detached.showAd(activity);
        assertEquals(Arrays.asList("loaded", "showError -500"), recorder.calls);
    }

    @Test
    public void baiduFeedRendersATemplateWhoseClicksReachTheListener() {
        AdLoader loader = load(AdSdkManager.BAIDU, 3, "3.5");
        assertEquals(3.5, loader.getEcpmValue(), 0);
        loader.showAd(activity);
        // The ad is shown in a layout with the ids tv_ad_title and tv_ad_icon_name, filled from
        // the ad's title and platform name.
        TextView title = container.findViewById(R.id.tv_ad_title);
        assertEquals("Baidu ad", title.getText().toString());
        assertEquals("Baidu", ((TextView) container.findViewById(R.id.tv_ad_icon_name)).getText().toString());
        title.performClick();
        assertEquals(Arrays.asList("loaded", "exposed", "rendered", "clicked"), recorder.calls);

        recorder.calls.clear();
        BaiduStandIn.nextErrorCode = 3001;
        BaiduStandIn.nextErrorMsg = "no fill";
        load(AdSdkManager.BAIDU, 3, "1");
        assertTrue(recorder.calls.get(0).startsWith("failed 3001"));
    }

    @Test
    public void baiduSecondFeedAndRewardVideo() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // A FeedAdLoader built directly with an empty item renders the same layout.
        FeedAdLoader feed = new FeedAdLoader(activity, new AdPlatform("Baidu"), item, recorder, new AdContainer(container), "pos");
        feed.load();
        feed.showAd(activity);
        assertEquals("Baidu ad", ((TextView) container.findViewById(R.id.tv_ad_title)).getText().toString());

        recorder.calls.clear();
        BaiduRewardVideoAd reward = (BaiduRewardVideoAd) load(AdSdkManager.BAIDU, AdSdkManager.POSITION_REWARD, "8");
        reward.showAd(activity);
        reward.rewardVideoAd.click();
        reward.rewardVideoAd.skip();
        reward.rewardVideoAd.complete();
        reward.rewardVideoAd.close();
        // No started or completed entry is recorded for this reward video.
        assertEquals(Arrays.asList("loaded", "rendered", "clicked", "skipped", "dismissed", "closed"), recorder.calls);
        assertEquals(8, reward.getEcpmValue(), 0);
    }

    @Test
    public void kuaishouAndPangleFeeds() {
        // load() does not set KsAdSDK's bid, so it is set here as an int.
        KsAdSDK.nextEcpm = 4;
        KsFeedAdProvider ks = (KsFeedAdProvider) load(AdSdkManager.KUAISHOU, 3, "4");
        ks.showAd(activity);
        View feedView = container.getChildAt(0);
        feedView.performClick();
        ks.feedAd.dislike();
        assertEquals(Arrays.asList("loaded", "rendered", "clicked", "closed"), recorder.calls);
        // The feed ad is loaded with its sound off.
        assertFalse(ks.feedAd.soundEnabled);

        recorder.calls.clear();
        // The views are cleared so that the next lookup sees only the next ad's views.
        container.removeAllViews();
        AdLoader tt = load(AdSdkManager.PANGLE, 3, "2");
        tt.showAd(activity);
        // PANGLE renders into the same layout, titled "CSJ ad", and records exposed before
        // rendered.
        assertEquals("CSJ ad", ((TextView) container.findViewById(R.id.tv_ad_title)).getText().toString());
        assertEquals(Arrays.asList("loaded", "exposed", "rendered"), recorder.calls);
    }
}
