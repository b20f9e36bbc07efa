package com.jj.module

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import unnamed.ActivityTracker
import unnamed.AdSdkManager
import unnamed.SensorsTracker

/** The app's Application: starts the libraries and trackers the code relies on. */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Utils comes first because other code reaches the app through Utils.getApp().
        Utils.init(this)
        registerRoutes()
        ARouter.init(this)
        ActivityTracker.registerLifecycleCallbacks(this)
        SensorsTracker.init(this)
        SensorsTracker.startTracking(this)
        AdSdkManager.init(this, false)
    }

    /**
     * Hands ARouter its route tables, as the arouter-register build plugin does: ARouter finds them
     * by scanning the APK's dex files otherwise, and a Maven build has neither the plugin nor dex files.
     */
    private fun registerRoutes() {
        // register is private in LogisticsCenter, so it is reached through reflection with
        // setAccessible.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        ROUTE_TABLES.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.$it") }
    }

    companion object {
        /**
         * The dollar signs are escaped so Kotlin does not read them as string templates.
         */
        private val ROUTE_TABLES = listOf(
            "ARouter\$\$Root\$\$arouterapi",
            "ARouter\$\$Providers\$\$arouterapi",
            "ARouter\$\$Root\$\$app"
        )
    }
}
