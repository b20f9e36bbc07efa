/*
 * Checks small device helpers against Robolectric's settings and preferences: the Android ID
 * cache, the device-ID store's fallback, typed preference storage, the ANR and main-thread report,
 * the developer-mode check and the logger's delegate. The Android ID cache and the logger delegate
 * are static fields, so one test clears the cache before reading and the other puts the delegate
 * back afterwards.
 */
package unnamed

import android.os.Process
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceHelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun androidIdIsReadOnceThenCached() {
        // Resets the static cache so the first call below has to read Settings.
        AndroidIdHelper.cachedAndroidId = ""
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        assertEquals("a1b2c3", AndroidIdHelper.getAndroidId(app))

        // The changed setting is ignored, because the second call returns the value cached by the
        // first.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "other")
        assertEquals("a1b2c3", AndroidIdHelper.getAndroidId(app))
    }

    @Test
    fun deviceIdStoreFallsBackToTheSavedIdWhenTheDeviceHasNone() {
        // With no ANDROID_ID the store reports "0". A saved ID is then returned even by a new
        // store, so it outlives the instance that saved it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, null)
        val store = DeviceIdStore(app)
        assertEquals("0", store.deviceId)

        store.saveDeviceId("saved-id")
        assertEquals("saved-id", DeviceIdStore(app).deviceId)
    }

    @Test
    fun prefsHelperKeepsEachValueUnderItsType() {
        // Writes one value of each type (String, Int, Boolean, Float, Long) and reads each back
        // with a default of the same type.
        val values = listOf("text", 7, true, 1.5f, 9L)
        values.forEachIndexed { i, v -> PrefsHelper.putValue(app, "prefs", "k$i", v) }
        val defaults = listOf("", 0, false, 0f, 0L)
        assertEquals(values, defaults.mapIndexed { i, d -> PrefsHelper.getValue(app, "prefs", "k$i", d) })
    }

    @Test
    fun processUtilsReportsNoAnrForAHealthyProcessAndTheMainStack() {
        assertNull(ProcessUtils.getAnrProcessInfo(app, Process.myUid()))
        // With false, the JSON reports thread_number 1, and its main stack text starts with a
        // frame line beginning "at ".
        val json = ProcessUtils.getMainThreadJson(false)
        assertEquals(1, json.getInt("thread_number"))
        assertTrue(json.getString("mainStackFromTrace").startsWith("at "))
    }

    @Test
    fun developerModeNeedsDeveloperOptionsAndUsbDebugging() {
        val resolver = app.contentResolver
        // Developer options alone do not count. Only once ADB_ENABLED is also 1 does the check
        // return true.
        Settings.Global.putInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        assertFalse(DevModeDetector.isDeveloperModeEnabled(app))

        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 1)
        assertTrue(DevModeDetector.isDeveloperModeEnabled(app))
    }

    @Test
    fun appLoggerWritesThroughItsDelegate() {
        val lines = mutableListOf<String>()
        AppLogger.delegate = object : LogDelegate {
            override fun debug(msg: String) { lines += "d $msg" }
            override fun info(msg: String) { lines += "i $msg" }
            override fun error(msg: String, throwable: Throwable?) { lines += "e $msg" }
            override fun warning(msg: String, throwable: Throwable?) { lines += "w $msg" }
        }
        try {
            AppLogger.logDebug("a"); AppLogger.logInfo("b"); AppLogger.logError("c", null); AppLogger.logWarning("d", null)
        } finally {
            AppLogger.delegate = LogcatLogger()
        }
        assertEquals(listOf("d a", "i b", "e c", "w d"), lines)
    }
}
