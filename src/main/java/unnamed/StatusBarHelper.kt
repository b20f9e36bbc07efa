package unnamed

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat

/** Transparent status bar with dark (light = false) or light icons. */
object StatusBarHelper {

    @JvmStatic
    fun setLightMode(activity: Activity, light: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !light
    }

    @JvmStatic
    fun getStatusBarHeight(resources: Resources): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
