/*
 * Robolectric tests check AdPositionConfigManager against a local Backend that answers each
 * request path with a stored JSON body. Each test starts with a fresh manager and a backend
 * serving SERVED for the config path. request() clears the last result, asks for one position id
 * and waits until either callback fires. The tests cover how a served config is filled in and
 * stored, the fallback to a stored or preset config on a server error code, the lack of fallback
 * when the connection fails, the preset asset, and the high-eCPM, preload and product-mapping
 * fetches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import com.iu.ang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.data.PreLoadBean;
import com.iu.ang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.base.net.ICommonRequestListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdPositionConfigManagerTest {
    /**
     * The body holds one entry of type 3. Its top-level stgId and showLimit are expected on the
     * item.
     */
    private static final String SERVED = "{\"code\":0,\"data\":{\"vAdPosId\":\"v1\",\"stgId\":\"s9\",\"showLimit\":3,"
            + "\"adPositionType\":3,\"adConfig\":[{\"adPlatform\":\"Baidu\",\"adId\":\"b1\"}]}}";
    /**
     * A non-zero code reaches the caller as the fail code and heads the fallback reason.
     */
    private static final String SERVER_BUSY = "{\"code\":4001,\"msg\":\"busy\"}";
    private static final String CONFIG = "api/ad/position/config";
    private Application app;
    private Backend backend;
    private PositionConfigBean bean;
    private Integer failCode;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AdSdkManager.init(app, false);
        // Clearing the singleton makes getInstance build a new manager for this test.
        AdPositionConfigManager.instance = null;
        backend = new Backend(Collections.singletonMap(CONFIG, SERVED));
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private void request(String adId) throws InterruptedException {
        // Both fields are reset first, so a result from an earlier call cannot end the wait.
        bean = null;
        failCode = null;
        AdPositionConfigManager.getInstance(app).requestConfig(new AdPositionRequest(adId, new ConfigLoadCallback() {
            @Override
            public void onSuccess(PositionConfigBean result) {
                bean = result;
            }

            @Override
            public void onFail(int code, String msg) {
                failCode = code;
            }
        }));
        Backend.await(() -> bean != null || failCode != null);
    }

    @Test
    public void servedConfigIsFilledStoredAndGivesTheLoaders() throws Exception {
        request("3001");
        PositionConfigBean.PositionConfigItem item = bean.getAdConfig().get(0);
        assertEquals("s9", item.getStgId());
        // The item's position id is the one requested; it is not read from the body.
        assertEquals("3001", item.getAdPositionID());
        assertEquals(3, item.getMaxShowCount());
        assertFalse(bean.isLocalCacheConfig());
        // The served config is stored under its position id, and the error fallback below reads it
        // back.
        assertEquals("s9", PositionConfigStorage.get("3001").getStgId());

        List<AdLoader> loaders = AdSdkManager.getInstance().createLoaders(app, bean, null,
                new AdContainer(new FrameLayout(app)), "3001");
        // createLoaders picks BaiduFeedAdLoader for the Baidu entry of type 3.
        assertTrue(loaders.get(0) instanceof BaiduFeedAdLoader);
        assertEquals("b1", loaders.get(0).getAdId());
    }

    @Test
    public void serverErrorFallsBackToStoredThenPresetElseFails() throws Exception {
        request("3002");
        backend.answer(CONFIG, SERVER_BUSY);
        request("3002");
        // A busy answer for an id that was served before returns the stored copy, marked local,
        // with the server's code at the head of the reason.
        assertTrue(bean.isLocalCacheConfig());
        assertEquals("s9", bean.getStgId());
        assertTrue(bean.getUseLocalStgReason().startsWith("4001"));

        // 2002 was never served, so the preset from the asset is used; the preset test lists 2001
        // and 2002 for the second strategy.
        request("2002");
        assertTrue(bean.isLocalCacheConfig());
        assertEquals("baidu_feed_code", bean.getAdConfig().get(0).getAdId());

        // 9999 is neither stored nor preset, so the caller gets the server's code.
        request("9999");
        assertNull(bean);
        assertEquals(Integer.valueOf(4001), failCode);
    }

    @Test
    public void noConnectionDoesNotFallBack() throws Exception {
        request("3003");
        // With the backend closed, the request cannot connect. It fails with -500 even though a
        // config for 3003 was stored.
        backend.close();
        request("3003");
        assertNull(bean);
        assertEquals(Integer.valueOf(-500), failCode);
    }

    @Test
    public void presetStrategiesAreReadFromTheAsset() {
        StrategyLoadResult result = new PresetStrategyLoader().loadStrategies(app);
        assertTrue(result.loaded);
        StrategyLoadResult.PresetStrategy splash = result.strategies.get(0);
        assertEquals(Arrays.asList("1001"), splash.positionIds);
        assertEquals(1, splash.positionType);
        assertEquals("splash", splash.config.getAdPositionTypeName());
        assertEquals("gdt_splash_code", splash.config.getAdConfig().get(0).getAdId());
        assertEquals("CSJMediation", splash.config.getAdConfig().get(1).getAdPlatform());
        assertEquals(Arrays.asList("2001", "2002"), result.strategies.get(1).positionIds);
    }

    /**
     * Stores a success's data, or "fail", in the given slot, so the wait can test each slot for
     * null.
     */
    private static <T> ICommonRequestListener<T> into(Object[] got, int index) {
        return new ICommonRequestListener<T>() {
            @Override
            public void onSuccess(T data) {
                got[index] = data;
            }

            @Override
            public void onFail(String msg) {
                got[index] = "fail";
            }
        };
    }

    @Test
    @SuppressWarnings("unchecked")
    public void highEcpmPoolsPreloadAndProductMappingAreFetched() throws Exception {
        // One body serves all three paths, since each parser reads only its own field.
        String served = "{\"code\":0,\"data\":{\"poolConfigs\":[{\"adPoolId\":\"p1\",\"adConfig\":[{\"adId\":\"x\"}]}],"
                + "\"adPositionIds\":[\"1001\"],\"list\":[{\"adProductId\":\"a\",\"adPositionId\":\"1001\"}]}}";
        for (String path : Arrays.asList("high-ecpm", "preload", "prod-mapping")) {
            backend.answer("api/ad/position/" + path, served);
        }
        Object[] got = new Object[4];
        AdPositionConfigManager manager = AdPositionConfigManager.getInstance(app);
        manager.requestHighEcpmConfig(into(got, 0));
        manager.requestPreLoad(into(got, 1));
        manager.requestAdProdIdMapping(into(got, 2));
        Backend.await(() -> got[0] != null && got[1] != null && got[2] != null);
        PositionConfigBean pool = ((HighEcpmPositionConfigBean) got[0]).poolConfigs.get(0);
        // The pool id becomes both the bean's cpAdPosId and each item's position id.
        assertEquals("p1", pool.getCpAdPosId());
        assertEquals("p1", pool.getAdConfig().get(0).getAdPositionID());
        assertEquals(Arrays.asList("1001"), ((PreLoadBean) got[1]).adPositionIds);
        assertEquals("a", ((List<AdProdID2PosAdIDBean>) got[2]).get(0).adProductId);

        backend.answer("api/ad/position/prod-mapping", SERVER_BUSY);
        manager.requestAdProdIdMapping(into(got, 3));
        Backend.await(() -> got[3] != null);
        // A non-zero code makes the mapping fetch fail.
        assertEquals("fail", got[3]);
    }
}
