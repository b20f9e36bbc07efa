/*
 * Decides, each time the task runs, which loaded push configs should show a notification now, and
 * records each showing. run checks that tracking is on and the device is usable, then checkConfig
 * keeps the configs whose daily time window contains the current moment. checkPushConfig holds
 * back new installs and sends configs of the matching type to handleNotifyPushStyle, which asks
 * checkShowCache whether the daily count and interval allow another showing. When they do, the
 * notification is shown, a PushBehaviorCache with the raised count is saved, and a send call
 * follows.
 */
package com.wo.notification

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.wo.DesktopWidgetManager
import com.wo.config.bean.PushBehaviorCache
import com.wo.config.bean.PushConfig

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import unnamed.AsyncExecutor
import unnamed.CalendarUtils
import unnamed.ConfigLoader
import unnamed.DeviceInfo
import unnamed.ImageLoader
import unnamed.AppLog
import unnamed.NotificationBuilder
import unnamed.NotificationHelper
import unnamed.NotificationSender
import unnamed.SpHelper
import unnamed.StringDecoder

class PushTask(val context: Context) : Runnable {
    @SuppressLint("SimpleDateFormat")
    private var parser = SimpleDateFormat("yyyy-MM-dd HH:mm")

    @SuppressLint("SimpleDateFormat")
    private var formatter = SimpleDateFormat("yyyy-MM-dd ")
    var toJson: String? = null
        private set

    /**
     * Logs and stops unless tracking is enabled, the device is not limited and it reports a
     * non-empty serial. Configs are loaded only after both checks pass.
     */
    override fun run() {
        if (!DesktopWidgetManager.isTrackingEnabled()){
            AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (DeviceInfo.isLimited() || TextUtils.isEmpty(DeviceInfo.getSerial())){
            AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        checkConfig()
    }

    /**
     * Calls function with the cache the next showing should build on, or with nothing when a limit
     * is reached. No stored record, or one for another id, yields a fresh record with zero
     * showings and skips the interval check. A record from an earlier day also resets to zero, so
     * counts are per day. Example: with config.showTimes 3, a count of 3 today is skipped, while a
     * count of 2 last pushed 31 minutes ago under a 30-minute interval is passed on.
     */
    private fun checkShowCache(key:String, config: PushConfig, function: (PushBehaviorCache) -> Unit) {
        var defaultCache = SpHelper.getObject(key,PushBehaviorCache::class.java)
        if (defaultCache == null){
            defaultCache = PushBehaviorCache(-1,0,0)
        }
        AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())+config.id)
        AppLog.logDetail(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())+defaultCache)
        if (config.id == defaultCache.id){
            if (defaultCache.lastPushTime > 0 && !TimeUtils.isToday(defaultCache.lastPushTime)){
                function(PushBehaviorCache(-1,0,0))
            }else{
                if (defaultCache.showTimes >= config.showTimes
                    || !hasIntervalPassed(defaultCache.lastPushTime,config.showInterval)){
                        AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())+defaultCache.id+StringDecoder.decode(byteArrayOf(), byteArrayOf())+key)
                }else{
                    function(defaultCache)
                }
            }
        }else{
            function(PushBehaviorCache(-1,0,0))
        }
    }
    private fun checkPushConfig(config: PushConfig){
        // newProtectTime is in minutes, so 60 gives 3,600,000 ms and an app installed 20 minutes
        // ago shows nothing. If getInstallTime returns 0, the elapsed time is the whole current
        // epoch time, and the protection does not hold.
        if (config.newProtectTime>0 && (System.currentTimeMillis()-getInstallTime())< config.newProtectTime *60*1000L){
            AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())+config.newProtectTime+StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        when{
            // Only configs whose type equals this decoded value are shown. Any other type falls
            // through the when and is ignored.
            config.type == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                handleNotifyPushStyle(config)
            }
        }
    }

    /**
     * @param lastTime 毫秒
     */
    private fun hasIntervalPassed(lastTime:Long, intervalMinutes:Int):Boolean{
        val calendar = Calendar.getInstance()
        // Whole minutes, rounded down by integer division, must be strictly greater than the
        // interval. With a 30-minute interval, 30.9 minutes gives 30 and fails, while 31 passes.
        return (CalendarUtils.getMillis(calendar) - lastTime) / 60000 > intervalMinutes
    }

    private fun handleNotifyPushStyle(config: PushConfig) {
        // The style is read, but every style is shown the same way
        config.style
        checkShowCache(StringDecoder.decode(byteArrayOf(), byteArrayOf())+config.id,config) {cache ->
            AsyncExecutor.execute {
                NotificationHelper.show(NotificationBuilder().build(config),context,false,StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The stored count is the passed cache's count plus one, so a fresh cache stores
                // 1. The time is taken after the show call returns.
                SpHelper.putObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())+config.id, PushBehaviorCache(config.id, cache.showTimes + 1, System.currentTimeMillis()))
                NotificationSender.sendNotification(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()),config.text,StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    private fun getInstallTime(): Long {
        try {
            val pm: PackageManager = Utils.getApp().applicationContext.packageManager
            val pi: PackageInfo = pm.getPackageInfo(Utils.getApp().packageName, 0)
            return pi.firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0
    }
    private fun checkConfig() {
        ConfigLoader.loadPushConfigs{
            AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())+it)
            if (it.isNotEmpty()){
                for (config in it) {
                    try {
                        // Configs with id 11 or 12 are skipped before any time check.
                        if (config.id == 11 || config.id == 12) continue
                        val now = Date()
                        // Today's date from formatter, which ends in a space, is joined with the
                        // config's HH:mm text and parsed by parser. A startTime of 09:00 becomes
                        // 09:00 today.
                        val startTime = parser.parse(formatter.format(now) + config.startTime)
                        val endTime = parser.parse(formatter.format(now) + config.endTime)
                        // The window is half-open: a config is taken from startTime up to but not
                        // including endTime. Both bounds fall on today's date.
                        if (startTime!= null && endTime!= null && (now >= startTime && now < endTime)){
                            AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())+toJson)
                            AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(27, 88, 59, 114, 24, 121, 109, -66, -81, 120, -76, -50, -126, 78, -98, -107, 16, 29, -60, 29, 118, -126, 84, -109, -101, 48, -92, 31, -102, 59, 121, -30, 76, -21, 48, 78, 43, -54, -21, -95, 70, -56, 9, -93, -62, 97, -42, -36, 8, 49, -104, 90, -68, 85, 94, 81, 92, -119, 31, 30, -81, 81, 119, -93), byteArrayOf())+config+"\n\n")
                            ImageLoader.with(Utils.getApp()).asBitmap().load(config.imageUrl)
                            checkPushConfig(config)
                        }
                    } catch (e: ParseException) {
                        AppLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())+config+"\n\n")
                    }
                }
            }
        }
    }
}
