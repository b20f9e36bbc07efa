/*
 * Robolectric tests cover the logic that decides which ad is used: ChainedAdLoader's swap to a
 * pooled loader, PriceLimitedAdHandler's price modes and fallback, AdCandidateSelector's
 * replacement rules, CompositeAdListener's fan-out and ViewRemoveHelper's removal callback.
 * Loaders are PositionAdLoader objects whose eCPM and loaded and started flags are set directly,
 * with no network. The price mode is a static AppConfig setting, so each price test sets it before
 * its checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdSelectionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets the state directly, so each case can choose an eCPM and whether the loader was already
     * loaded and started.
     */
    private AdLoader loader(String codeId, int positionType, double ecpm, boolean loaded, boolean started) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(codeId);
        item.setAdPositionType(positionType);
        AdLoader loader = new PositionAdLoader(app, new AdPlatform("GDT"), item, null, null, "pos1");
        loader.updateEcpm(ecpm);
        loader.loaded = loaded;
        loader.started = started;
        return loader;
    }

    @Test
    public void chainSwapsAUsedLoaderForThePooledOneThenWaits() {
        ChainedAdLoader chain = new ChainedAdLoader(new AdLoaderContext("app", "sfx"), new PositionConfigBean());
        AdLoader used = loader("a", 3, 1, true, true);
        AdLoader pooled = loader("b", 3, 1, false, false);
        chain.attached.add(used);
        chain.pool.add(pooled);
        // A used attached loader is swapped for the pooled one, and the call returns true.
        assertTrue(chain.tryNextLoader());
        assertEquals(Arrays.asList(pooled), chain.attached);

        ChainedAdLoader empty = new ChainedAdLoader(new AdLoaderContext("app", "sfx"), new PositionConfigBean());
        // With nothing attached or pooled the call returns false, and it returns true once next is
        // set to answer true.
        assertFalse(empty.tryNextLoader());
        empty.next = () -> true;
        assertTrue(empty.tryNextLoader());
        empty.attached.add(loader("c", 3, 1, true, true));
        // With a used loader attached and nothing pooled, the call returns false even though next
        // would return true.
        assertFalse(empty.tryNextLoader());
    }

    @Test
    public void priceLimitModesAtTheirEdges() {
        PriceLimitedAdHandler handler = new PriceLimitedAdHandler(new AdLoaderContext("app", "sfx"));
        AppConfig.setPriceMode(AppConfig.MODE_LIMIT, 10.0, null);
        // The limit mode accepts an eCPM equal to the limit: 10 passes and 10.01 fails.
        assertTrue(handler.isWithinPriceLimit(loader("a", 3, 10, true, true)));
        assertFalse(handler.isWithinPriceLimit(loader("a", 3, 10.01, true, true)));
        AppConfig.setPriceMode(AppConfig.MODE_AUCTION, null, 10.0);
        // The auction mode needs a value strictly below its bound: 10 fails and 9.99 passes.
        assertFalse(handler.isWithinPriceLimit(loader("a", 3, 10, true, true)));
        assertTrue(handler.isWithinPriceLimit(loader("a", 3, 9.99, true, true)));
        AppConfig.setPriceMode(AppConfig.MODE_AUCTION, null, null);
        // With no auction bound, even an eCPM of 0 is refused.
        assertFalse(handler.isWithinPriceLimit(loader("a", 3, 0, true, true)));
        AppConfig.setPriceMode(AppConfig.MODE_A, 10.0, 10.0);
        // MODE_A with both bounds set also refuses 0.
        assertFalse(handler.isWithinPriceLimit(loader("a", 3, 0, true, true)));
    }

    @Test
    public void overLimitAdFallsBackAndSplashWithinLimitSwallowsRequests() {
        PriceLimitedAdHandler handler = new PriceLimitedAdHandler(new AdLoaderContext("app", "sfx"));
        handler.adPosId = "pos1";
        ChainedAdLoader chain = new ChainedAdLoader(new AdLoaderContext("app", "sfx"), new PositionConfigBean());
        handler.fallback = chain;
        AppConfig.setPriceMode(AppConfig.MODE_LIMIT, 10.0, null);

        AdLoader cheap = loader("a", 3, 5, true, true);
        AdLoader dear = loader("b", 3, 20, true, true);
        chain.attached.addAll(Arrays.asList(dear, cheap));
        // Both loads are recorded in order. The one above 10 is removed from the fallback chain,
        // and one new request for pos1 is logged.
        handler.onAdLoaded(cheap, null);
        handler.onAdLoaded(dear, null);
        assertEquals(Arrays.asList(cheap, dear), handler.recorded);
        assertEquals(Arrays.asList("pos1"), handler.requests);
        assertEquals(Arrays.asList(cheap), chain.attached);

        AdLoader splash = loader("s", AdLoader.POSITION_SPLASH, 5, true, true);
        chain.attached.add(splash);
        // A splash within the limit absorbs its request and its error: the request count stays at
        // 1 and the splash stays in the chain.
        handler.onAdRequest("pos1", splash);
        handler.onAdError(splash);
        assertEquals(1, handler.requests.size());
        assertEquals(Arrays.asList(cheap, splash), chain.attached);
        // An error on the non-splash loader removes it from the chain.
        handler.onAdError(cheap);
        assertEquals(Arrays.asList(splash), chain.attached);
    }

    /**
     * Candidate i gets the id prefix plus i and the score i, so 50 of them score 0 to 49.
     */
    private static List<AdCandidate> candidates(int count, String prefix) {
        List<AdCandidate> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new AdCandidate(prefix + i, i));
        }
        return list;
    }

    @Test
    public void candidatesReplacedByTheRulesDedupedSortedAndCut() {
        AdCandidateSelector selector = new AdCandidateSelector();
        List<AdCandidate> first = candidates(50, "a");
        first.add(new AdCandidate("dup", 5));
        first.add(new AdCandidate("dup", 5));
        first.add(new AdCandidate("other", 5));
        // Three more entries of score 5 bring the list to 53. With the flag false nothing is
        // returned, and with base 1000 the value 4500 is refused while 4499 is accepted.
        assertNull(selector.updateCandidates(new AdRequestInfo(1, 0), first, false, 1000, 1500));
        assertNull(selector.updateCandidates(new AdRequestInfo(1, 0), first, true, 1000, 4500));
        List<AdCandidate> top = selector.updateCandidates(new AdRequestInfo(1, 0), first, true, 1000, 4499);
        // The result is sorted by score, highest first, and cut to 40 entries: scores 49 down to
        // 10.
        assertEquals(40, top.size());
        assertEquals(49, top.get(0).score);
        assertEquals(10, top.get(39).score);
        assertEquals(2, new AdCandidateSelector().updateCandidates(new AdRequestInfo(1, 0), // distinct ads of one score
                Arrays.asList(new AdCandidate("x", 1), new AdCandidate("y", 1)), true, 1, 2).size());

        // a similar list replaces only on a score gain over the band's threshold (ecpm > 10: 200)
        assertNull(selector.updateCandidates(new AdRequestInfo(11, 200), first, true, 1000, 2999));
        // Here 3000 is refused and 2999 accepted at base 1000, even with a gain of 201.
        assertNull(selector.updateCandidates(new AdRequestInfo(11, 201), first, true, 1000, 3000));
        assertTrue(selector.updateCandidates(new AdRequestInfo(11, 201), first, true, 1000, 2999) != null);
        // A list of new candidates replaces the current one with no score gain.
        assertTrue(selector.updateCandidates(new AdRequestInfo(11, 0), candidates(10, "n"), true, 1000, 2999) != null);
    }

    @Test
    public void compositeListenerFansOutEachCallAndTheExposure() {
        List<String> calls = new ArrayList<>();
        EmptyAdListener extended = new EmptyAdListener() {
            @Override
            public void onAdShowError(AdErrorInfo error) {
                calls.add("ext.showError " + error.getCode());
            }

            @Override
            public void onAdExposed() {
                calls.add("ext.exposed");
            }

            @Override
            public void onAdClicked() {
                calls.add("ext.clicked");
            }
        };
        EmptyAdListener second = new EmptyAdListener() {
            @Override
            public void onAdExposed() {
                calls.add("second.exposed");
            }

            @Override
            public void onAdClicked() {
                calls.add("second.clicked");
            }
        };
        // The null entry is skipped without error. Each call goes first to the first listener and
        // then to the listed ones in order.
        CompositeAdListener composite = new CompositeAdListener(extended, Arrays.asList(second, null));
        composite.onAdClicked();
        composite.onAdExposed();
        assertEquals(Arrays.asList("ext.clicked", "second.clicked", "ext.exposed", "second.exposed"), calls);
    }

    @Test
    public void removeHelperFiresWhenTheTargetOrTheParentGoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // An array lets the lambdas update the count.
        int[] removed = {0};
        FrameLayout parent = new FrameLayout(activity);
        View target = new View(activity);
        parent.addView(target);
        // Removing the target from its parent fires the callback once.
        ViewRemoveHelper.attachRemoveListener(parent, target, () -> removed[0]++);
        parent.removeView(target);
        assertEquals(1, removed[0]);

        FrameLayout holder = new FrameLayout(activity);
        root.addView(holder);
        // With no target, the callback fires when the holder itself is removed from its parent.
        ViewRemoveHelper.attachRemoveListener(holder, null, () -> removed[0]++);
        root.removeView(holder);
        assertEquals(2, removed[0]);
    }
}
