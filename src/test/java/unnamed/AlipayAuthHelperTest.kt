/*
 * Tests the Alipay sign-in helper. With no activity handling the alipays scheme, it reports code
 * -1 at once. With such an activity registered, it fetches sign-in info from the local test
 * server, runs AuthTask and binds the auth code that AuthTask returns. AuthTask's answer is set
 * per case and cleared after each test, and with no answer set the sign-in ends in 6001.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.alipay.sdk.app.AuthTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlipayAuthHelperTest {
    @Volatile private var result: CallbackResult? = null

    @After
    fun resetSignIn() = AuthTask.setAnswer(null)

    /**
     * Starts one sign-in and runs the main looper through Backend.await until the callback fires.
     * Clearing result first keeps the wait from ending on the previous call's answer.
     */
    private fun auth(): CallbackResult {
        result = null
        AlipayAuthHelper.startAlipayAuth("") { result = it }
        Backend.await { result != null }
        return result!!
    }

    @Test
    fun withoutAlipayItFailsAtOnce() {
        AlipayAuthHelper.startAlipayAuth("") { result = it }
        assertEquals(-1, result!!.code)
    }

    @Test
    fun signsInThroughAlipayAndBindsTheAuthCode() {
        // This test registers a VIEW handler for the alipays scheme; the test above has none and
        // so fails at once.
        val alipay = ComponentName("com.eg.android.AlipayGphone", "com.alipay.AuthActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(alipay)
            addIntentFilterForActivity(alipay, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("alipays")
            })
        }
        Backend(mapOf("api/auth/alipay/info" to """{"code":200,"msg":"ok","data":{"":"app_id=1&scope=auth_user"}}""",
                "api/auth/alipay/bind" to """{"code":200,"msg":"ok","data":null}""")).use {
            assertEquals(6001, auth().code) // the user cancelled
            // Status 9000 with result_code=200 leads to a bind, and the helper reports code 0 with
            // A7 stripped of its quotes.
            AuthTask.setAnswer(mapOf("resultStatus" to "9000", "result" to "success=true&result_code=200&auth_code=\"A7\""))
            assertEquals(CallbackResult(0, "A7"), auth())
            AuthTask.setAnswer(mapOf("resultStatus" to "9000", "result" to "result_code=1005"))
            assertEquals(9000, auth().code) // refused by Alipay: no bind
        }
    }
}
