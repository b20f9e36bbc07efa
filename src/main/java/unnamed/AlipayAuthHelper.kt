/*
 * Runs an Alipay account authorization and reports the outcome through one callback taking a
 * CallbackResult. It first checks that some app handles the alipays scheme. It then fetches an
 * auth info string from the backend and hands it to the Alipay SDK's AuthTask inside an
 * AsyncExecutor task. If the SDK reports success, it posts the returned auth code to a bind
 * endpoint. Codes used are -1 when Alipay is absent, -2 for backend failures or an empty info
 * string, the parsed SDK status on an SDK failure, and 0 once binding succeeds.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.AuthTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.valroto.kt.auth.bean.AuthResult
import com.valroto.kt.network.response.IResponse

object AlipayAuthHelper {

    /**
     * Computed once, when the object is first initialised.
     */
    @JvmField
    val authInfo: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * The result can reach the callback from the response handler, from inside the executor task
     * or from the bind response, so callers should not assume which thread it arrives on.
     */
    fun startAlipayAuth(s: String, function: (CallbackResult) -> Unit) {
        val context = Utils.getApp();
        // Returns before any network request, so the backend is never contacted without a handler
        // for the scheme.
        if (!isAlipayInstalled(context)) {
            ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()));
            function.invoke(CallbackResult(-1, StringDecoder.decode(byteArrayOf(), byteArrayOf())));
            return;
        }
        // The AuthTask is bound to whichever activity is topmost at call time, not when the info
        // response later arrives.
        val authTask = AuthTask(ActivityUtils.getTopActivity());
        val loader: CachedAdLoader =
            AdCacheManager.findCachedLoader(BackendUrls.forKey("api/auth/alipay/info"))
        loader.request(object : IResponse<JSONObject> {

            override fun onFailure(code: String?, msg: String) {
                function.invoke(
                    CallbackResult(
                        -2,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                );
            }

            override fun onSuccess(json: JSONObject?) {
                // A null response body yields a null string, which takes the empty branch below
                // and reports -2.
                val string = json?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()));
                AppLog.log(AlipayAuthLog.tag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + string);
                if (!string.isNullOrEmpty()) {
                    // authV2 blocks until the user finishes in Alipay, so it runs on the executor
                    // rather than directly in the response callback.
                    AsyncExecutor.execute {
                        val result = authTask.authV2(string, true)
                        val authResult = AuthResult(result, true)
                        val resultStatus = authResult.getResultStatus();
                        // Both checks must pass: a status other than "9000", or any result code
                        // other than "200", takes the failure branch.
                        if (TextUtils.equals(
                                resultStatus,
                                "9000"
                            ) && TextUtils.equals(
                                authResult.getResultCode(),
                                "200"
                            )
                        ) {
                            val authCode = authResult.getAuthCode()
                            bindAuthCode(authCode, function)
                        } else {
                            // The status string becomes the code, e.g. "6001" gives 6001, and the
                            // whole AuthResult text is the message. parseInt throws on a null or
                            // non-numeric status.
                            function.invoke(
                                CallbackResult(
                                    Integer.parseInt(resultStatus),
                                    authResult.toString()
                                )
                            );
                        }
                    }
                } else {
                    function.invoke(CallbackResult(-2, StringDecoder.decode(byteArrayOf(), byteArrayOf())));
                }
            }
        });
    }

    /**
     * Sends the auth code to the bind endpoint and reports 0 on success or -2 on failure; both
     * messages embed the auth code.
     */
    private fun bindAuthCode(authCode: String, callback: (CallbackResult) -> Unit) {
        val loader: CachedAdLoader =
            AdCacheManager.findCachedLoader(BackendUrls.forKey("api/auth/alipay/bind"))
        // The auth code is passed to submit under a decoded key before the request is sent.
        loader.submit(StringDecoder.decode(byteArrayOf(), byteArrayOf()), authCode).request(object : IResponse<Any?> {
            override fun onFailure(code: String?, msg: String) {
                AlipayAuthLog.tag()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                callback.invoke(
                    CallbackResult(
                        -2,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + authCode +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            }

            override fun onSuccess(t: Any?) {
                AlipayAuthLog.tag()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                callback.invoke(
                    CallbackResult(
                        0,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + authCode +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            }
        })
    }

    /**
     * This only checks whether any activity resolves ACTION_VIEW for the alipays URI. On Android
     * 11 and later, resolveActivity sees only apps the manifest declares as queryable.
     */
    fun isAlipayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        return intent.resolveActivity(context.packageManager) != null
    }

}
