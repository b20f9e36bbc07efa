/*
 * Helpers for checking posted notifications and choosing a usable notification channel.
 * postCheckDelayed waits 500 ms on the main looper and then calls invokeIfPosted. That method
 * scans the active notifications for one whose extras hold the required string under the given
 * key, and runs the callback on a match. resolveChannelId changes the channel only on Vivo ROMs,
 * where a missing or disabled channel is swapped for the first enabled one.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.service.notification.StatusBarNotification
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.RomUtils

object NotificationUtils {
    // Runs the callback when an active notification carries the given extra value
    @JvmStatic
    fun invokeIfPosted(
        manager: NotificationManager?,
        extraKey: String,
        required: String,
        onPassed: () -> Unit
    ) {
        // activeNotifications needs API 23, so older devices skip the check and always run the
        // callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val notifications = manager?.activeNotifications
                // A null manager or a null list runs nothing, unlike the error path below.
                if (notifications != null) {
                    var posted = false
                    for (notification in notifications) {
                        if (notification.notification.extras.getString(extraKey, "") == required) {
                            posted = true
                            break
                        }
                    }
                    if (posted) {
                        onPassed()
                    }
                }
            } catch (e: Exception) {
                // Any failure while reading notifications still runs the callback, so the check
                // counts as passed.
                e.printStackTrace()
                onPassed()
            }
        } else {
            onPassed()
        }
    }
    // 自适应 Vivo rom 上对于自定义 channel 的兼容
    @RequiresApi(Build.VERSION_CODES.O)
    fun resolveChannelId(compat: NotificationManagerCompat, channelId: String): String {
        if (!RomUtils.isVivo()) {
            return channelId
        }
        val channel = compat.getNotificationChannel(channelId)
        // 不存在或 不可用（被禁用或取消）
        if (channel == null || channel.importance <= NotificationManagerCompat.IMPORTANCE_NONE) {
            // 取列表中可用的 channel
            compat.notificationChannels.forEach {
                // The first channel with importance above NONE wins; if none qualifies, the loop
                // ends and the original id is returned.
                if (it.importance > NotificationManagerCompat.IMPORTANCE_NONE) {
                    return it.id
                }
            }
        }
        return channelId
    }



    fun postCheckDelayed(context: Context, extraKey: String, required: String, onPassed: () -> Unit) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        Handler(Looper.getMainLooper()).postDelayed({
            invokeIfPosted(manager, extraKey, required, onPassed)
        }, 500)
    }
}
