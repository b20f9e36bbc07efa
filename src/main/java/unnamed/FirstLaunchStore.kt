package unnamed

import com.blankj.utilcode.util.Utils

/** The time the app was first installed on this device. */
object FirstLaunchStore {

    private const val KEY = "first_launch_time"

    fun getFirstLaunchTime(): Long = SpHelper.getLong(KEY)

    fun fetchTime(callback: (Long) -> Unit) {
        val app = Utils.getApp()
        // The install time in epoch milliseconds; the callback runs at once, on the caller's
        // thread.
        val time = app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
        SpHelper.putLong(KEY, time)
        callback(time)
    }
}
