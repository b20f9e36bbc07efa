/*
 * Checks privacy consent. A callback reads the agree flag from a JSON answer, stores it and hands
 * it on. A loader caches the privacy text for a version only while the user has not agreed.
 */
package unnamed

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.renvibex.y.utils.CallIntentCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {
    private val kv = RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE)

    @Test
    fun consentAnswerIsStoredAndHandedOn() {
        val answers = ArrayList<Boolean>()
        val callback = CallIntentCallback { answers.add(it) }
        callback(JSONObject().fluentPut("", true))
        assertEquals(true, PrivacyManager.getInstance().isAgreed)
        callback(JSONObject().fluentPut("", false))
        assertEquals(false, PrivacyManager.getInstance().isAgreed)
        PrivacyConsentStore.markAgreed(true)
        // A null answer passes false on and stores false, even after markAgreed(true).
        callback(null)
        assertEquals(false, PrivacyManager.getInstance().isAgreed)
        assertEquals(listOf(true, false, false), answers)
    }

    @Test
    fun privacyTextOfTheVersionIsCachedUntilTheUserAgrees() {
        PrivacyConfigLoader.cachePrivacyContent("1")
        // The text arrives later, so the test waits until it is stored.
        Backend.await { kv.getString("", null) != null }
        assertEquals("隐私政策\n我们仅在您同意后收集提供定位、通知和广告服务所需的设备信息。", kv.getString("", null))

        kv.edit().clear().commit()
        // Once the user has agreed, the same request caches nothing, as checked 300 ms later.
        PrivacyConsentStore.markAgreed(true)
        PrivacyConfigLoader.cachePrivacyContent("1")
        Thread.sleep(300)
        assertNull(kv.getString("", null))
    }
}
