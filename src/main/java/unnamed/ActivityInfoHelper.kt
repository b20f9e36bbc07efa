package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils

/** Names of the activities the app shows. */
object ActivityInfoHelper {

    /** The class name of the page [context] belongs to. */
    @JvmStatic
    fun getClassName(context: Context): String? = context.javaClass.name

    /** The class name of the activity on top of [app]'s task. */
    @JvmStatic
    fun getTopName(app: Application): String? = ActivityUtils.getTopActivity()?.javaClass?.name

    /**
     * For example, "com.example.MainActivity task=12".
     */
    @JvmStatic
    fun info(activity: Activity): String = "${activity.javaClass.name} task=${activity.taskId}"
}
