/*
 * Keeps the table plaque feature's flags, counters and limits in a key-value store through
 * SpHelper, plus an in-memory config list. Plaque queries go through the repository only while the
 * feature flag is on, and the results are filtered and ordered by priority. resetDailyIfNeeded
 * clears per-day state when the calendar day changes, and resetState restores every default.
 * showOrDelay either finishes at once or first loads the remote config.
 */
package unnamed

import com.blankj.utilcode.util.RomUtils
import com.jalvirio.bean.TablePlaqueConfigBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TablePlaqueManager {

    val lastShowTimeKey = "plaque_last_fetch_time"
    val dateKey = "plaque_date"
    val showTimesKey = "plaque_show_times"
    val openTimesKey = "plaque_open_times"
    val enabledKey = "plaque_enabled"
    val switchKey = "plaque_switch"
    val maxCountKey = "plaque_max_count"
    val featureEnabledKey = "plaque_feature_enabled"
    val flagKey = "plaque_flag"
    val intervalKey = "plaque_interval"

    /**
     * Held only in memory. getConfigList returns this same mutable instance, so whatever callers
     * add to it is what hasFunctionType searches.
     */
    private val configList = ArrayList<TablePlaqueConfigBean>()

    @JvmStatic
    val instance: TablePlaqueManager
        get() = this

    /**
     * The object is a singleton, so this resets the same stored keys as calling resetState
     * directly.
     */
    fun resetStatic(manager: TablePlaqueManager) = manager.resetState()

    fun getConfigList(): MutableList<TablePlaqueConfigBean> = configList

    fun getMaxCount(): Int {
        // 9999 is used when the key is unset, and both reset paths write this value back.
        return SpHelper.getInt(maxCountKey, 9999)
    }

    fun queryPlaques(source: String, adId: Int, minPriority: Int): List<PlaqueItem> {
        // When the feature flag is off, the repository is never queried and an empty list is
        // returned.
        val list = if (isFeatureEnabled()) {
            val plaques = AdSdkManager.getRepository().loadPlaques(source, adId)
            AppLog.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "$source${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${plaques.size}")
            // The try guards only the per-item logging, so an error there is logged and filtering
            // still runs.
            try {
                if (plaques.isNotEmpty()) {
                    for (plaque in plaques) {
                        AppLog.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "$source${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${plaque.priority}")
                    }
                }
            } catch (e: Exception) {
                AppLog.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            }
            // For example, priorities 1, 5 and 3 with minPriority 3 give [5, 3], highest first.
            val filtered = plaques.filter { it.priority >= minPriority }.sortedByDescending { it.priority }
            AppLog.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minPriority + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + filtered.size)
            filtered
        } else {
            ArrayList()
        }
        return list
    }

    fun formatDate(timestamp: Long, pattern: String): String {
        return try {
            // An invalid pattern makes this return an empty string rather than throw.
            val sdf = SimpleDateFormat(pattern, Locale.US)
            sdf.format(Date(timestamp))
        } catch (e: Exception) {
            ""
        }
    }

    fun resetDailyIfNeeded() {
        val lastDate = SpHelper.getLong(dateKey)
        val now = System.currentTimeMillis()
        // Days are compared as yyyyMMdd strings in the default time zone, so 23:59 yesterday and
        // 00:01 today trigger a reset.
        if (!isSameDay(lastDate, now)) {
            SpHelper.putLong(dateKey, now)
            // openTimes restarts at 1, not 0. showTimes, interval and the feature flag are left as
            // they are here, unlike in resetState.
            SpHelper.putInt(openTimesKey, 1)
            SpHelper.putBoolean(enabledKey, false)
            SpHelper.putBoolean(switchKey, false)
            SpHelper.putInt(maxCountKey, 9999)
            SpHelper.putBoolean(flagKey, false)
        }
    }

    fun isFeatureEnabled(): Boolean {
        return SpHelper.getBoolean(featureEnabledKey, false)
    }

    fun getInterval(): Int {
        return SpHelper.getInt(intervalKey, 3)
    }

    fun isEnabledForRom(): Boolean {
        // True only when the stored flag is set and RomUtils reports neither a Xiaomi nor a Vivo
        // device.
        return SpHelper.getBoolean(enabledKey, false) && !RomUtils.isXiaomi() && !RomUtils.isVivo()
    }

    fun isSwitchOn(): Boolean {
        return SpHelper.getBoolean(switchKey, false)
    }

    fun isSameDay(time1: Long, time2: Long): Boolean {
        return try {
            val date1 = formatDate(time1, "yyyyMMdd")
            val date2 = formatDate(time2, "yyyyMMdd")
            // An empty result from formatDate gives false, so a failed format counts as a new day.
            date1.isNotEmpty() && date2.isNotEmpty() && date1 == date2
        } catch (e: Exception) {
            false
        }
    }

    fun hasFunctionType(functionType: Int): Boolean {
        val has = configList.any { it.functionType == functionType }
        AppLog.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + functionType + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + has)
        return has
    }

    // Runs the callback directly when the last show is within minInterval, otherwise loads the config first
    fun showOrDelay(onFinish: (() -> Unit)? = null, minInterval: Long = 0) {
        val lastTime = SpHelper.getLong(lastShowTimeKey)
        val now = System.currentTimeMillis()
        // With the default minInterval of 0, this branch runs only if the clock is behind the
        // stored time, so the config normally loads.
        if (now - lastTime < minInterval) {
            onFinish?.invoke()
        } else {
            AdCacheManager.findCachedLoader(BackendUrls.get("api/config/tablePlaque")).load(PlaqueConfigCallback(onFinish))
        }
    }

    fun getShowTimes(): Int {
        return SpHelper.getInt(showTimesKey, 2)
    }

    /**
     * Restores all defaults, including the feature flag, but leaves dateKey, openTimesKey and
     * lastShowTimeKey unchanged.
     */
    fun resetState() {
        SpHelper.putInt(showTimesKey, 2)
        SpHelper.putBoolean(enabledKey, false)
        SpHelper.putBoolean(switchKey, false)
        SpHelper.putInt(maxCountKey, 9999)
        SpHelper.putBoolean(featureEnabledKey, false)
        SpHelper.putBoolean(flagKey, false)
        SpHelper.putInt(intervalKey, 3)
    }
}
