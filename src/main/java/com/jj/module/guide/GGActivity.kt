/*
 * Opens the system live wallpaper chooser from its button. Both the skip button and any return
 * from the chooser end in report, which marks the guide done, posts the integer result under the
 * event key and closes the page.
 */
package com.jj.module.guide

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jj.module.R
import unnamed.LaunchState
import unnamed.LiveEventBus
import unnamed.WallpaperConfig

/** The live-wallpaper guide page: opens the system's live wallpaper chooser and reports the outcome (1 set, 0 not). */
class GGActivity : AppCompatActivity() {

    /**
     * Lazy, so the intent is read on first use; without the extra it falls back to the shared
     * default key.
     */
    private val eventKey by lazy { intent.getStringExtra(EXTRA_EVENT_KEY) ?: WallpaperConfig.EVENT_KEY }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gg)
        findViewById<TextView>(R.id.tv_set_wallpaper).setOnClickListener {
            startActivityForResult(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), REQUEST_WALLPAPER)
        }
        findViewById<TextView>(R.id.tv_skip).setOnClickListener { report(0) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including backing out of the chooser, reports 0.
        if (requestCode == REQUEST_WALLPAPER) report(if (resultCode == Activity.RESULT_OK) 1 else 0)
    }

    private fun report(result: Int) {
        LaunchState.setGuideDone(true)
        LiveEventBus.postInt(eventKey, result)
        finish()
    }

    companion object {
        private const val EXTRA_EVENT_KEY = "event_key"
        private const val REQUEST_WALLPAPER = 1

        @JvmStatic
        fun start(activity: Activity) = open(activity, WallpaperConfig.EVENT_KEY)

        @JvmStatic
        fun open(context: Context, eventKey: String) {
            val intent = Intent(context, GGActivity::class.java).putExtra(EXTRA_EVENT_KEY, eventKey)
            // A non-Activity context has no task to start into, so the new-task flag is needed
            // there.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
