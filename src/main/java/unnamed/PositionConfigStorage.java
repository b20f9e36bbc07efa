package unnamed;

import com.alibaba.fastjson.JSON;
import com.iu.ang.adcore.ad.data.PositionConfigBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The last config of each ad position: kept in the settings ({@link #save}) or for this run only ({@link #saveTemporary}). */
public final class PositionConfigStorage {
    private static final String KEY_PREFIX = "ad_position_config_";
    /**
     * Shared across threads; ConcurrentHashMap rejects null, so a null id or bean throws.
     */
    private static final Map<String, PositionConfigBean> TEMPORARY = new ConcurrentHashMap<>();

    private PositionConfigStorage() {
    }

    /** Forgets the config kept for this run. */
    public static void clear(String adId) {
        TEMPORARY.remove(adId);
    }

    public static PositionConfigBean get(String adId) {
        // A config kept for this run wins over the stored one.
        PositionConfigBean bean = TEMPORARY.get(adId);
        if (bean != null) {
            return bean;
        }
        String json = SpHelper.getString(KEY_PREFIX + adId);
        // Null when nothing was stored for the position.
        return json == null ? null : JSON.parseObject(json, PositionConfigBean.class);
    }

    public static void save(String adId, PositionConfigBean bean) {
        // Drops the run-only copy so that get returns what is stored next.
        TEMPORARY.remove(adId);
        SpHelper.putString(KEY_PREFIX + adId, JSON.toJSONString(bean));
    }

    public static void saveTemporary(String adId, PositionConfigBean bean) {
        // Not written to the settings; lost when the process ends and dropped by save.
        TEMPORARY.put(adId, bean);
    }
}
