/*
 * Loads preset ad strategies from a protobuf file packed in the app assets, named with the prefix
 * from AdSdkManager, and turns each entry into a PresetStrategy holding the converted ad config,
 * position ids and position type. loadStrategies reads the bytes through readAsset, parses them
 * with parseStrategies, sets the flags on the result and logs the outcome through logLoadResult.
 * In debug mode, readAsset can fall back to the external cache directory. Also in debug mode, the
 * loaded list is written as JSON to that directory on a worker thread through StrategyCache, or
 * the cache file is deleted when nothing loaded.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.iu.ang.adcore.ad.data.pb.AdPresetStrategyProto;
import com.iu.ang.base.utils.log.LogUtils;
import com.iu.ang.base.utils.thread.ThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>预设策略加载器
 * <p/>
 */
public class PresetStrategyLoader {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * <p>预置策略文件名
     */
    public static final String CACHE_FILE_NAME = "preset_strategy.pb";

    /**
     * Handles three outcomes: a load logs at info level, data that failed to parse logs a warning
     * at level 1, and no data logs a warning at level 2. Only the two failure cases set an error
     * text, which is printed as an error only in debug mode.
     */
    public static void logLoadResult(boolean hasData, boolean loaded) {
        String msg;
        String errorMsg;
        int level = 1;
        if (loaded) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            errorMsg = null;
        } else if (hasData) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            level = 2;
        }

        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
        if (loaded) {
            LogUtils.logi(LOG_TAG, logMsg);
        } else {
            LogUtils.logw(LOG_TAG, logMsg, level);
        }
        if (AdSdkManager.isDebugMode() && !TextUtils.isEmpty(errorMsg)) {
            LogUtils.loge(null, errorMsg);
        }
    }

    /**
     * The list may be null; writeCache then deletes the cache file rather than writing it.
     */
    private void cacheLoaded(StrategyLoadResult result) {
        writeCache(result.strategies);
    }

    /**
     * <p>加载预置策略
     */
    @NonNull
    public StrategyLoadResult loadStrategies(Context context) {
        // 处理结果
        StrategyLoadResult result = new StrategyLoadResult();

        // 策略列表
        List<StrategyLoadResult.PresetStrategy> strategies = null;
        // 读取策略文件
        byte[] data = readAsset(AdSdkManager.getFileNamePrefix() + CACHE_FILE_NAME);
        // 是否有数据
        boolean hasData = data != null && data.length > 0;
        // Null or empty bytes skip parsing and leave strategies null, so loaded ends up false.
        if (hasData) {
            // 解析
            strategies = parseStrategies(data);
        }

        result.strategies = strategies;
        result.hasData = hasData;
        // 已加载
        result.loaded = strategies != null;

        if (null == strategies) {
            if (!hasData) {
                logLoadResult(false, false);
            } else {
                logLoadResult(true, false);
            }
        } else {
            logLoadResult(true, true);
        }

        // 调试模式下将策略缓存到外部缓存目录
        if (AdSdkManager.isDebugMode()) {
            // Runs off the calling thread because writeCache does file I/O and is marked
            // @WorkerThread; the lambda reads the same result object returned below.
            ThreadUtils.runInGlobalWorkThread(() -> cacheLoaded(result));
        }
        return result;
    }

    /**
     * <p>解析策略
     */
    public final List<StrategyLoadResult.PresetStrategy> parseStrategies(byte[] data) {
        // 策略列表
        List<StrategyLoadResult.PresetStrategy> strategies = new ArrayList<>();

        // Parse errors are printed and swallowed here, so corrupt bytes and a file with zero
        // entries both return null, not an empty list, which loadStrategies reports as data
        // present but not loaded.
        AdPresetStrategyProto.PresetStrategyData strategyData = null;
        try {
            strategyData = AdPresetStrategyProto.PresetStrategyData.parseFrom(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (strategyData == null || strategyData.getDataCount() == 0) {
            return null;
        }

        // Each proto entry becomes one PresetStrategy, added in the same order.
        for (int i = 0; i < strategyData.getDataCount(); i++) {
            // 一个预设策略
            StrategyLoadResult.PresetStrategy strategy = new StrategyLoadResult.PresetStrategy();
            // 解析
            AdPresetStrategyProto.PersetStrategy pbStrategy = strategyData.getData(i);

            //广告位配置
            strategy.config = AdConfigConverter.convert(pbStrategy.getAdConfig());
            // 本次策略中的广告位id
            strategy.positionIds = pbStrategy.getAdPositionIdListList();
            // 广告位类型
            strategy.positionType = pbStrategy.getAdPositionType();
            // The type name is copied onto the config only when the converter returned one; the
            // strategy is added even with a null config.
            if (null != strategy.config) {
                strategy.config.setAdPositionTypeName(pbStrategy.getAdPositionTypeName());
            }

            strategies.add(strategy);
        }
        return strategies;
    }

    @WorkerThread
    public final void writeCache(List<StrategyLoadResult.PresetStrategy> strategies) {
        // A null or empty list removes any earlier cache file instead of writing an empty one.
        if (null == strategies || strategies.size() <= 0) {
            StrategyCache.clearCache();
        } else {
            // The listener gets the destination file once writing has run and logs one of two
            // messages, depending on whether the file exists.
            StrategyCache.writeStrategies(strategies, file -> {
                if (!file.exists()) {
                    LogUtils.logd(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logd(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
                }
            });
        }
    }

    /**
     * 读取assets目录文件
     *
     * @param assetName 文件名
     * @return 文件内容，若读取失败为null
     */
    public final byte[] readAsset(String assetName) {
        // An asset that cannot be opened leaves inputStream null, and the IOException does not
        // reach the caller.
        InputStream inputStream = null;
        try {
            // 读取assets下的文件
            inputStream = Utils.getApp().getAssets().open(assetName);
        } catch (IOException e) {
            // 文件未打包进assets目录
        }

        // 仅调试模式下从外部缓存目录读取此文件
        if (AdSdkManager.isDebugMode() && inputStream == null) {
            try {
                File externalCacheDir = AdSdkManager.getContext().getExternalCacheDir();
                // Looks for the same name, prefix included, directly under the external cache
                // directory.
                String filePath = externalCacheDir + "/" + assetName;
                LogUtils.logi(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath, 2);
                inputStream = new FileInputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        byte[] data = null;
        if (inputStream != null) {
            // Reads the whole stream into a byte array; data stays null when neither source could
            // be opened.
            data = ConvertUtils.input2OutputStream(inputStream).toByteArray();
        }

        return data;
    }

    /**
     * Static helpers around one JSON file, FILE_NAME, under the external cache directory of the
     * context from AdSdkManager; writeCache uses them to write or delete it.
     */
    public static final class StrategyCache {

        public static final String DIR_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Computed once, when the class is first used, so later changes to the prefix do not
         * affect this name.
         */
        public static final String FILE_NAME = AdSdkManager.getFileNamePrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * 写策略信息至文件
         *
         * @param strategies 策略信息
         * @param listener   写完成监听
         */
        public static void writeStrategies(List<StrategyLoadResult.PresetStrategy> strategies, ResultListener<File> listener) {
            // 写文件
            writeToFile(strategies, listener);
        }

        /**
         * 删除本地缓存文件
         */
        public static void deleteFile() {
            File file = resolveFile(getCacheDir(), FILE_NAME);
            // Deletes only a file that exists and is writable; the boolean result of delete is
            // ignored.
            if (file.exists() && file.canWrite()) {
                file.delete();
            }
        }

        /**
         * 写策略信息至文件
         *
         * @param strategies 策略信息
         * @param listener   写完成监听
         */
        public static void writeToFile(List<StrategyLoadResult.PresetStrategy> strategies, ResultListener<File> listener) {
            File cacheDir = getCacheDir();
            if (!cacheDir.exists()) {
                // Creates the directory tree first so that dest has a parent directory to be
                // written into.
                cacheDir.mkdirs();
            }

            File dest = resolveFile(cacheDir, FILE_NAME);
            // Serializes the whole list to JSON text with fastjson and writes it to dest; the
            // success flag returned by the write is not checked.
            FileIOUtils.writeFileFromString(dest, JSON.toJSONString(strategies));
            // Called after every write attempt, so the listener checks for itself whether the file
            // exists.
            listener.onResult(dest);
        }

        /**
         * 清除缓存
         */
        public static void clearCache() {
            deleteFile();
        }

        public static File resolveFile(File parentFile, String path) {
            return new File(parentFile, path);
        }

        public static File getCacheDir() {
            Context context = AdSdkManager.getContext();
            return context.getExternalCacheDir();
        }
    }

}
