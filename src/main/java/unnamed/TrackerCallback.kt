package unnamed

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.jj.module.launch.L1Activity
import com.jj.module.launch.L2Activity

/** The tracker's activity listener: when the app comes back to the foreground it opens the hot-start page. */
object TrackerCallback {

    const val HOT_START_ROUTE = "/launch/LaunchAdActivity"

    @JvmStatic
    fun create(): ActivityTracker.ActivityListener = object : ActivityTracker.ActivityListener {
        override fun onActivityCreated(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onReturnToForeground(activity: Activity) {
            // Skipped on the launch pages themselves and before privacy consent, so the hot-start
            // page never opens there.
            if (activity is L1Activity || activity is L2Activity || !PrivacyConsentStore.isAgreed()) return
            // The returning activity is the navigation context.
            ARouter.getInstance().build(HOT_START_ROUTE).navigation(activity)
        }

        override fun onEnterBackground(activity: Activity) {}
    }
}
