/*
 * Fetches ad-position configuration for a request, using a preset-cache hit when there is one and
 * the network otherwise. It then copies the top-level position fields into every ad and bid item
 * and hands the config to the request's listener. On success the path is requestConfig →
 * loadConfig → dispatchConfig → listener. On failure it is onRequestError, which dispatches a
 * stored or preset fallback config, or else reports a code and reason from toErrorPair.
 * shouldSaveToCache decides whether a delivered config is persisted or only saved temporarily.
 * Separate requests fetch high-eCPM pool configs, preload config and a product-id mapping from the
 * same lazily created singleton's client.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.iu.ang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.iu.ang.adcore.ad.data.PositionConfigBean;
import com.iu.ang.adcore.ad.data.PreLoadBean;
import com.iu.ang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.iu.ang.base.net.ICommonRequestListener;
import com.iu.ang.base.net.LGServerError;
import com.iu.ang.base.utils.log.LogUtils;
import com.iu.ang.base.utils.thread.CommonCachedExecutors;
import com.iu.ang.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告配置管理器。
 *
 * <p>核心职责：</p>
 * <ol>
 *   <li>调度配置请求：优先查预设缓存，未命中再走网络</li>
 *   <li>解析响应：填充广告位 ID、策略等信息到各配置项</li>
 *   <li>缓存决策：根据配置类型（预存策略/竞价策略/预设缓存）决定是否持久化</li>
 *   <li>错误降级：网络异常时回退到本地缓存或预设兜底数据</li>
 *   <li>额外数据拉取：高 eCPM 配置、预加载配置和 ProdID 映射表</li>
 * </ol>
 */
public class AdPositionConfigManager {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /** 单例实例，volatile + 双重检查锁定保证线程安全 */
    public static volatile AdPositionConfigManager instance;

    /**
     * Holds the application context, not the caller's, so the long-lived singleton does not keep
     * an Activity alive.
     */
    public final Context context;
    /** 网络请求客户端 */
    public final AdConfigNetworkClient configClient;
    public final AdConfigHelper helper;

    /**
     * 初始化网络客户端与辅助工具
     *
     * @param context 应用上下文
     */
    public AdPositionConfigManager(Context context) {
        this.context = context.getApplicationContext();
        this.configClient = new AdConfigNetworkClient(this.context);
        this.helper = new AdConfigHelper();
    }

    /**
     * 获取 {@code AdPositionConfigManager} 单例实例。
     *
     * @param context 应用上下文，内部自动转为 application context
     * @return 全局唯一的 {@code AdPositionConfigManager} 实例
     */
    public static AdPositionConfigManager getInstance(Context context) {
        // The unlocked check skips locking once the instance exists. The locked re-check stops two
        // threads that both saw null from each building one. A context passed after creation is
        // ignored.
        if (instance == null) {
            synchronized (AdPositionConfigManager.class) {
                if (instance == null) {
                    instance = new AdPositionConfigManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 发起广告位配置请求。
     *
     * <p>请求流程：</p>
     * <ol>
     *   <li>查预设缓存：若命中则直接使用，跳过网络请求</li>
     *   <li>预设缓存未命中：走网络请求，请求成功后 {@link #loadConfig} 处理响应</li>
     *   <li>网络错误：{@link #onRequestError} 根据错误类型降级到本地缓存或预设数据</li>
     * </ol>
     *
     * @param request 广告位配置请求参数封装对象
     */
    public void requestConfig(AdPositionRequest request) {
        // Both the cache hit and the network reply go through this listener, so either source gets
        // the same loadConfig handling.
        Response.Listener<PositionConfigBean> successListener = data -> loadConfig(request, data);
        Response.ErrorListener errorListener = err -> onRequestError(request, err);
        CacheLookupResult cache = PresetCacheManager.getInstance()
                .lookup(request.getAdId(), request.getSlotType());

        // A hit that carries a null bean falls through to the network fetch below.
        if (cache.found) {
            PositionConfigBean cachedBean = cache.getBean();
            if (cachedBean != null) {
                LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + request.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedBean.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // This flag makes shouldSaveToCache return false, so preset data is never
                // persisted. fillItemConfigs also copies it into every item.
                cachedBean.setUsePresetCache(true);
                // The listener runs on the calling thread, and the return skips the network
                // request entirely.
                successListener.onResponse(cachedBean);
                return;
            }
        }
        configClient.fetchConfig(request, successListener, errorListener);
    }

    /**
     * 处理配置响应数据，分发到回调。
     *
     * <p>处理逻辑：</p>
     * <ol>
     *   <li>清理该广告位的本地存储，记录广告位类型</li>
     *   <li>若响应使用预存策略标记，尝试读取本地缓存替代响应数据</li>
     *   <li>{@link #dispatchConfig} 将配置填充到各配置项并回调给调用方</li>
     *   <li>{@link #shouldSaveToCache} 判定后决定缓存策略：
     *     <ul>
     *       <li>需要缓存：写入持久化存储</li>
     *       <li>否则：仅临时保存</li>
     *     </ul>
     *   </li>
     * </ol>
     *
     * @param request   原始请求（含回调）
     * @param bean      网络或缓存返回的配置 Bean
     */
    private void loadConfig(AdPositionRequest request, PositionConfigBean bean) {
        // Calls PositionConfigStorage.clear for this ad id before the lookup and the save or
        // saveTemporary below.
        PositionConfigStorage.clear(request.getAdId());
        // Only positive position types are recorded; zero or negative values are skipped.
        if (bean.getAdPositionType() > 0) {
            AdPositionTypeTracker.record(bean.getAdPositionType());
        }

        PositionConfigBean localBean = null;
        // Configs reaching this path are marked as not coming from local cache; only
        // onRequestError sets the flag to true.
        bean.setLocalCacheConfig(false);

        // With the pre-strategy flag set, a stored config for the ad id replaces the response; if
        // none is stored, the response itself is dispatched.
        if (bean.isUsePreStg()) {
            LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getAdId(), 2);
            localBean = PositionConfigStorage.get(request.getAdId());
            if (localBean != null) {
                if (AdSdkManager.isDebugMode()) {
                    LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(localBean), 2);
                }
                localBean.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        dispatchConfig(request, new ConfigLoadCallback() {
            @Override
            public void onSuccess(PositionConfigBean bean) {
                // dispatchConfig never calls onSuccess with null, but the guard keeps storage
                // untouched if that ever happens.
                if (bean != null) {
                    if (shouldSaveToCache(request, bean)) {
                        LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                        PositionConfigStorage.save(request.getAdId(), bean);
                    } else {
                        PositionConfigStorage.saveTemporary(request.getAdId(), bean);
                    }
                }
                // Storage is updated even when the request has no listener.
                if (request.getListener() != null) {
                    request.getListener().onSuccess(bean);
                }
            }

            @Override
            public void onFail(int code, String failReason) {
                if (request.getListener() != null) {
                    request.getListener().onFail(code, failReason);
                }
            }
        }, localBean != null ? localBean : bean);
    }

    /**
     * 填充配置并回调。
     *
     * <p>算法策略配置会触发策略更新；配置为空时回调失败，
     * 否则补全 IP、填充各配置项后回调成功。</p>
     *
     * @param request  原始请求
     * @param callback 结果回调，可为空
     * @param targetBean 待分发的配置 Bean
     */
    public final void dispatchConfig(AdPositionRequest request, ConfigLoadCallback callback,
                                PositionConfigBean targetBean) {
        // The strategy update runs before the callback null check, so it happens even when there
        // is no callback.
        if (targetBean != null && targetBean.isAlgStrategy()) {
            AlgStrategyManager.getInstance().updateStrategy();
        }
        if (callback == null) return;

        // A null or empty config fails with code -1, and no item filling takes place.
        if (targetBean == null || targetBean.isEmpty()) {
            callback.onFail(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The IP is filled before fillItemConfigs, so every item copies the resolved IP rather
        // than an empty one.
        if (TextUtils.isEmpty(targetBean.getIp())) {
            targetBean.setIp(DeviceInfoProvider.getInstance().getIp());
        }
        // The request's ad id suffix becomes each item's product id, and its ad id becomes the
        // position id. The ad list and bid list get the same values.
        fillItemConfigs(request.getAdIdSuffix(), request.getAdId(), targetBean, targetBean.getAdConfig());
        fillItemConfigs(request.getAdIdSuffix(), request.getAdId(), targetBean, targetBean.getBidConfigs());
        callback.onSuccess(targetBean);
    }

    /**
     * 请求失败时降级，按优先级尝试返回可用配置。
     *
     * <p>降级链路：本地缓存（NoConnectionError 或仅本地请求时不用） →
     * 预设兜底数据 → 错误回调</p>
     *
     * @param request 原始请求
     * @param err     网络/解析异常
     */
    private void onRequestError(AdPositionRequest request, VolleyError err) {
        PositionConfigBean bean = null;
        // A NoConnectionError skips both the stored and the preset fallback and goes straight to
        // the failure branch below. A local-only request likewise only logs and gets no fallback.
        // Otherwise a stored config is preferred over the preset fallback.
        if (!(err instanceof NoConnectionError)) {
            if (request.isLocalOnly()) {
                LogUtils.logw(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + err);
            } else {
                PositionConfigBean cached = PositionConfigStorage.get(request.getAdId());
                if (cached == null) {
                    LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + err.getClass().getSimpleName());
                    CacheLookupResult result = PresetCacheManager.getInstance()
                            .lookupFallback(request.getAdId(), 0);
                    bean = result.getBean();
                    if (bean == null) {
                        LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bean = cached;
                }
            }
        }

        // The pair is needed on both paths: as the fallback reason text or as the failure
        // arguments.
        Pair<Integer, String> errPair = toErrorPair(err);
        if (bean != null) {
            // A fallback is flagged as local cache, and its reason records the error code and
            // text, for example a timeout gives 500 plus the timeout text.
            bean.setLocalCacheConfig(true);
            bean.setUseLocalStgReason(errPair.first + StringDecoder.decode(new byte[]{}, new byte[]{}) + errPair.second);
            // The request listener serves as the dispatch callback. If it is null, dispatchConfig
            // only runs the strategy check and returns, but the temporary save below still
            // happens.
            dispatchConfig(request, request.getListener(), bean);
            // Fallback configs are only saved temporarily here, never through the persistent save.
            PositionConfigStorage.saveTemporary(request.getAdId(), bean);
        } else if (request.getListener() != null) {
            request.getListener().onFail(errPair.first, errPair.second);
        }
    }

    /**
     * 将网络/系统异常映射为错误码和可读文本。
     *
     * <p>{@link LGServerError} 使用服务端返回的错误码，
     * 超时为 500，其他已知异常为 -500，未知异常为 -1。</p>
     *
     * @param err 异常对象
     * @return 错误码 + 错误文本
     */
    public final Pair<Integer, String> toErrorPair(VolleyError err) {
        // -500 stays the code for ParseError, NoConnectionError and any other VolleyError subclass
        // listed. Traced: TimeoutError gives 500, an LGServerError carrying 403 gives 403, and an
        // unlisted subclass gives -1.
        int code = -500;
        // The default reason joins the error's simple class name and its message. The server-error
        // and parse-error branches extend it, while the timeout and no-connection branches replace
        // it.
        String failReason = err.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + err.getMessage();

        if (err instanceof LGServerError) {
            failReason = StringDecoder.decode(new byte[]{}, new byte[]{}) + failReason;
            code = ((LGServerError) err).getErrorCode();
        } else if (err instanceof ParseError) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // For a parse error, every stack frame is appended to the reason, each after the same
            // decoded separator, while the code stays -500.
            for (StackTraceElement e : err.getStackTrace()) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(e.toString());
            }
            failReason = failReason + sb.toString();
        } else if (err instanceof TimeoutError) {
            code = 500;
            failReason = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (err instanceof NoConnectionError) {
            failReason = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            code = -1;
        }

        return new Pair<>(code, failReason);
    }

    /**
     * 根据请求和 Bean 决定是否将配置写入持久化存储。
     *
     * <p>判定规则（命中任一条件则不写入持久化）：</p>
     * <ul>
     *   <li>预存策略</li>
     *   <li>竞价兜底：启用了竞价策略但请求未携带预设广告 ID</li>
     *   <li>预设缓存：数据来自预设缓存</li>
     * </ul>
     *
     * @param request 原始请求
     * @param bean    待缓存的配置 Bean
     * @return true 表示应持久化缓存，false 表示仅临时使用
     */
    public final boolean shouldSaveToCache(AdPositionRequest request, PositionConfigBean bean) {
        // Example: a bid-strategy bean with presetIds null or of size 0 is a bid fallback, so the
        // result is false and loadConfig only saves it temporarily. With one preset id it is not a
        // fallback.
        final boolean isBidFallback = bean.isBidStrategy()
                && (request.getPresetIds() == null || request.getPresetIds().size() == 0);
        final boolean isPreStg = bean.isUsePreStg();

        // Persisting needs all three conditions to be false: not pre-strategy, not bid fallback,
        // not from the preset cache.
        boolean result = !isPreStg && !isBidFallback && !bean.isUsePresetCache();

        // Logs the reason only for pre-strategy and bid fallback. A preset-cache refusal is not
        // logged.
        if (LogUtils.isLogEnable() && !result) {
            if (isPreStg) {
                LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (isBidFallback) {
                LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return result;
    }

    /**
     * 将顶层配置的广告位标识（产品 ID、位置 ID、策略信息等）回填到各配置项。
     *
     * @param adProductId 产品 ID，可为空
     * @param adPosId     广告位 ID
     * @param bean        顶层配置 Bean
     * @param configs     待填充的配置列表
     */
    public final void fillItemConfigs(String adProductId, String adPosId, PositionConfigBean bean, ArrayList<PositionConfigBean.PositionConfigItem> configs) {
        // A null list is ignored, so a bean without ad or bid configs dispatches unchanged.
        if (configs == null) return;

        // Every item's fields are overwritten with the top-level values, replacing whatever the
        // item carried. The show limit goes into maxShowCount.
        for (PositionConfigBean.PositionConfigItem item : configs) {
            item.setVAdPosId(bean.getVAdPosId());
            item.setVadPosName(bean.getVadPosName());
            // adProductId may be null; fillPoolConfigs always passes null here.
            item.setAdProductID(adProductId);
            item.setAdPositionID(adPosId);
            item.setStgId(bean.getStgId());
            item.setStgName(bean.getStgName());
            item.setCrowdId(bean.getCrowdId());
            item.setModuleId(bean.getModuleId());
            item.setModuleName(bean.getModuleName());
            item.setCpAdPosId(bean.getCpAdPosId());
            item.setAdPosName(bean.getAdPosName());
            item.setAdPositionType(bean.getAdPositionType());
            item.setAdPositionTypeName(bean.getAdPositionTypeName());
            item.setMaxShowCount(bean.getShowLimit());
            item.setEcpmLimit(bean.getEcpmLimit());
            item.setMuted(bean.getMuted());
            item.setIp(bean.getIp());
            item.setAutoStrategyId(bean.getAutoStrategyId());
            item.setAutoStrategyType(bean.getAutoStrategyType());
            item.setBidStrategyType(bean.getBidStrategyType());
            item.setUsePresetCache(bean.isUsePresetCache());
            item.setUseLocalStgReason(bean.getUseLocalStgReason());
        }
    }

    /**
     * 回填广告池配置的各项标识字段。
     *
     * @param items 待填充的广告池配置列表
     */
    public final void fillPoolConfigs(List<? extends PositionConfigBean> items) {
        if (items == null) return;
        for (PositionConfigBean value : items) {
            // The pool id serves as both position ids and as the items' position id, and the pool
            // name becomes the position name. These are set before fillItemConfigs reads them back
            // from the same bean.
            value.setCpAdPosId(value.getAdPoolId());
            value.setVAdPosId(value.getAdPoolId());
            value.setAdPosName(value.getAdPoolName());

            fillItemConfigs(null, value.getAdPoolId(), value, value.getAdConfig());
            fillItemConfigs(null, value.getAdPoolId(), value, value.getBidConfigs());
        }
    }

    /**
     * 获取高 eCPM 广告位配置。
     *
     * <p>JSON 解析在子线程执行，结果在 UI 线程回调。</p>
     *
     * @param listener 配置获取回调
     */
    public void requestHighEcpmConfig(ICommonRequestListener<HighEcpmPositionConfigBean> listener) {
        // Only a successful reply goes through background parsing; an error is reported with the
        // exception message on the thread the client delivers it on.
        Response.Listener<JSONObject> successListener = output -> parseHighEcpmInBackground(listener, output);
        Response.ErrorListener errorListener = error -> listener.onFail(error.getMessage());
        configClient.fetchHighEcpm(successListener, errorListener);
    }

    /**
     * 切到子线程解析高 eCPM 配置。
     *
     * @param listener 回调
     * @param output   原始 JSON
     */
    private void parseHighEcpmInBackground(ICommonRequestListener<HighEcpmPositionConfigBean> listener, JSONObject output) {
        CommonCachedExecutors.runInThread(() -> parseHighEcpmConfig(output, listener));
    }

    /**
     * 解析高 eCPM 配置 JSON，填充 ID 后回调主线程。
     *
     * <p>处理逻辑：</p>
     * <ol>
     *   <li>FastJSON 将 JSON 映射为 {@link HighEcpmPositionConfigBean}</li>
     *   <li>填充 4 组广告池配置（正常/错误 + 底部广告池）</li>
     *   <li>切回主线程回调</li>
     * </ol>
     *
     * @param output   原始 JSON
     * @param listener 回调
     */
    private void parseHighEcpmConfig(JSONObject output, ICommonRequestListener<HighEcpmPositionConfigBean> listener) {
        // If parsing yields null, no pools are filled, but onSuccess is still called with null on
        // the UI thread.
        HighEcpmPositionConfigBean config = JSON.parseObject(output.toString(), HighEcpmPositionConfigBean.class);
        if (config != null) {
            // The four pool lists are filled independently; any list that is null is skipped
            // inside fillPoolConfigs.
            fillPoolConfigs(config.poolConfigs);
            fillPoolConfigs(config.errorPoolConfigs);
            fillPoolConfigs(config.bottomAdPoolConfigs);
            fillPoolConfigs(config.errorBottomAdPoolConfigs);
        }
        ThreadUtils.runInUIThread(() -> listener.onSuccess(config));
    }

    /**
     * 获取预加载配置。
     *
     * @param listener 配置获取回调
     */
    public void requestPreLoad(ICommonRequestListener<PreLoadBean> listener) {
        // Parsing runs on a worker thread and the result is delivered on the UI thread. A null
        // parse result goes to onFail instead of onSuccess.
        Response.Listener<JSONObject> successListener = output -> CommonCachedExecutors.runInThread(() -> {
            PreLoadBean preLoadConfig = JSON.parseObject(output.toString(), PreLoadBean.class);
            ThreadUtils.runInUIThread(() -> {
                if (preLoadConfig != null) {
                    listener.onSuccess(preLoadConfig);
                } else {
                    listener.onFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        });

        Response.ErrorListener errorListener = error -> listener.onFail(error.getMessage());
        configClient.fetchPreLoad(successListener, errorListener);
    }

    /**
     * 获取 ProdID 到广告位 ID 的映射表。
     *
     * @param listener 映射表获取回调
     */
    public void requestAdProdIdMapping(ICommonRequestListener<List<AdProdID2PosAdIDBean>> listener) {
        Response.Listener<JSONObject> successListener = output -> {
            // The mapping is read from the reply's "list" array. When that is missing, onFail gets
            // null, and parsing happens on the response thread with no thread switch.
            JSONArray jsonData = output.optJSONArray("list");
            if (jsonData == null) {
                listener.onFail(null);
            } else {
                listener.onSuccess(JSON.parseArray(jsonData.toString(), AdProdID2PosAdIDBean.class));
            }
        };

        // Every network error collapses to onFail(null), so callers get no message or code.
        Response.ErrorListener errorListener = error -> listener.onFail(null);
        configClient.fetchProdIdMapping(successListener, errorListener);
    }
}
