/*
 * Sets up analytics tracking in two stages. init marks the tracker as initialized and, through
 * AsyncExecutor, registers a TrackerCallback listener with ActivityTracker. startTracking builds a
 * SensorsConfig from fixed settings and passes it, with the application, to IconResolver.apply.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import com.jj.module.launch.L2Activity
import com.mobileqq.MobileActivity

object SensorsTracker {

    var initialized = false

    @JvmStatic
    fun init(application: Application?) {
        // Repeated calls return here. A null application leaves the flag false, so a later call
        // can still initialize.
        if (initialized) return
        application?.let {
            initialized = true
            AsyncExecutor.execute {
                runDelayedInit()
            }
        }
    }

    @JvmStatic
    fun runDelayedInit() {
        ActivityTracker.addListener(TrackerCallback.create())
    }

    @SuppressLint("SuspiciousIndentation")
    fun buildConfig(application: Application?): SensorsConfig{
        val list= arrayListOf<Class<*>>()
        list.add(L2Activity::class.java)
        // Automatic tracking is off, and the version comes from BuildInfo.versionCode.
        // setTestChannel is true only when ChannelUtils reports the channel "1" for this
        // application.
        return SensorsConfig.Builder()
            .setAppKey("")
            .setAutoTrackEnabled(false)
            .setEnvironment(1)
            .setVersion(BuildInfo.versionCode.toString())
            .setChannel("")
            .setStoreAppId("")
            .setProductId("")
            .setAppSecret("")
            .setServerUrl("https://collector.example:4006/sa?project=demo")
            .setTestServerUrl("http://collector-test.example/sa?project=demo_test")
            .setDebugMode("")
            .setLogEnabled("")
            .setAbTestIcon(R.drawable.alter_icon)
            .setProjectId("")
            .setPushAppKey("")
            .setJPushKey("")
            .setVivoKey("")
            .setOppoKey("")
            .setPushAppSecret("")
            .setSourceId("44")
            .setReportKey("")
            .setReportSecret("")
            .setLaunchActivity(L2Activity::class.java)
            .setMobileActivity(MobileActivity::class.java)
            .setFlushInterval("25000")
            .setTestChannel(ChannelUtils.getChannel(application) == "1")
            .setEnabled(true)
            .build()
    }

    fun startTracking(application: Application?) {
        // A new config is built on every call; nothing is cached between calls.
        val config=buildConfig(application)
        IconResolver.apply(application, config)
    }
}
