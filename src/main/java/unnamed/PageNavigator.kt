package unnamed

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/** Opens an app page by its route path (an empty path names no page). */
class PageNavigator private constructor() {

    fun open(path: String, activity: Activity?) {
        // An empty path opens nothing, and ARouter is never called for it.
        if (path.isEmpty()) return
        ARouter.getInstance().build(path).navigation(activity)
    }

    companion object {
        val instance = PageNavigator()
    }
}
