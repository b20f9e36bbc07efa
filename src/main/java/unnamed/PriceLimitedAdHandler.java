/*
 * Decides what happens to a loaded ad by comparing its eCPM with a configured price. In limit mode
 * an ad passes when its eCPM is at or below the limit price. In auction mode it passes only when
 * strictly below a non-null auction price, and in any other mode nothing passes. A passing ad is
 * only recorded. A failing one is recorded, sent back through onAdRequest, and then reported
 * through notifyFallback. The constructor builds the logPrefix used by every log line from the
 * mode, app name, app id and device model.
 */
package unnamed;

import android.app.Activity;

import com.iu.ang.adcore.ad.loader.AdLoader;
import com.iu.ang.base.utils.log.LogUtils;

/**
 * 价格敏感型广告处理器
 * 比较广告eCPM与配置价格，决定是否展示广告
 */
public class PriceLimitedAdHandler extends BaseAdHandler {


    public PriceLimitedAdHandler(AdLoaderContext context) {
        super(context);
        String prefixHead = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String modeCtrlLogInfo;
        // Modes are checked in this order and only the first match counts. Only auction mode also
        // replaces the prefix head.
        if (AppConfig.isModeA()) {
            modeCtrlLogInfo = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (AppConfig.isLimitMode()) {
            modeCtrlLogInfo = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (AppConfig.isModeC()) {
            modeCtrlLogInfo = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (AppConfig.isAuctionMode()) {
            modeCtrlLogInfo = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            prefixHead = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            modeCtrlLogInfo = "";
        }

        logPrefix = prefixHead + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + appName + StringDecoder.decode(new byte[]{},
                new byte[]{}) + context.getAppId() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + deviceModel + StringDecoder.decode(new byte[]{},
                new byte[]{}) + modeCtrlLogInfo + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * 检查广告eCPM是否在价格限制内
     */
    public final boolean isWithinPriceLimit(AdLoader loader) {
        double ecpmvalue = loader.getEcpmValue();
        LogUtils.logi(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}) + ecpmvalue);

        if (AppConfig.isLimitMode()) {
            // A missing limit price counts as 0.0, so then only an eCPM of 0 or less passes. For
            // example, eCPM 5.0 against a limit of 8.0 passes, and 9.0 fails.
            double limitPrice = AppConfig.getLimitPrice() != null
                    ? AppConfig.getLimitPrice() : 0.0;
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + limitPrice);
            return ecpmvalue <= limitPrice;
        }

        if (AppConfig.isAuctionMode()) {
            Double auctionPrice = AppConfig.getAuctionPrice();
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + auctionPrice);
            // Unlike limit mode, equality fails here: eCPM 8.0 against an auction price of 8.0
            // returns false. A null price always fails.
            return auctionPrice != null && ecpmvalue < auctionPrice;
        }

        // With neither mode active, every ad is treated as over the limit, which sends it down the
        // fallback path in onAdLoaded.
        return false;
    }

    @Override
    public boolean shouldBlock(AdLoader loader) {
        // Nothing is blocked before loading; the price filtering happens in onAdLoaded.
        return false;
    }

    @Override
    public void onAdLoaded(AdLoader currentLoader, AdLoader outer) {
        if (currentLoader != null) {
            double ecpmvalue = currentLoader.getEcpmValue();
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Within the limit, only the log text differs by mode, and the loader is recorded
            // either way.
            if (isWithinPriceLimit(currentLoader)) {
                if (AppConfig.isLimitMode()) {
                    logBuilder.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    LogUtils.logi(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else if (AppConfig.isAuctionMode()) {
                    logBuilder.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    LogUtils.logi(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + currentLoader.sourceTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + ecpmvalue + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                recordLoader(currentLoader);
            } else {
                logBuilder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Over the limit, the loader is recorded first. It is then passed to onAdRequest,
                // which sends it to the base handler because the price check fails again, and only
                // then is the fallback notified.
                recordLoader(currentLoader);
                onAdRequest(adPosId, currentLoader);
                notifyFallback(currentLoader);
            }
        }
    }

    @Override
    public void onAdRequest(String path, AdLoader loader) {
        LogUtils.logd(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}));

            // Only splash or banner loaders within the price limit are held back here with a
            // warning. Anything else, including null, goes to the base handler. The usability
            // check runs first, so isWithinPriceLimit never sees null.
            if (!isLoaderUsable(loader) || !isWithinPriceLimit(loader)) {
                super.onAdRequest(path, loader);
                return;
            }
            LogUtils.logw(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getAdPosId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getEcpmValue() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
    }

    public final boolean isLoaderUsable(AdLoader loader) {
        // Returns false for null, which keeps the short-circuit in onAdRequest and onAdError from
        // dereferencing a missing loader.
        return null != loader && (loader.isSplashAd() || loader.isBanner());
    }

    @Override
    public void onAdError(AdLoader loader) {
        LogUtils.logd(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}));

            // Same rule as onAdRequest: errors from usable, price-passing loaders are only logged,
            // and everything else goes to the base handler.
            if (!isLoaderUsable(loader) || !isWithinPriceLimit(loader)) {
                super.onAdError(loader);
                return;
            }
            LogUtils.logw(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getAdPosId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getEcpmValue() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
    }

    @Override
    public boolean canAutoRefresh() {
        return false;
    }

    @Override
    public void onPreload(Activity activity, int index) {
    }
}
