/*
 * Turns a JSON result into a consent Boolean. When JSON is present, it reads a boolean field,
 * records it in PrivacyConsentStore and passes it on. A null object is saved and reported as not
 * agreed.
 */
package com.renvibex.y.utils

import com.alibaba.fastjson.JSONObject
import unnamed.PrivacyConsentStore
import unnamed.StringDecoder

class CallIntentCallback(private val callbackHandler: (Boolean) -> Unit) : (JSONObject?) -> Unit {

    override fun invoke(jsonObject: JSONObject?) {
        val consent = jsonObject?.let {
            val isAgreed: Boolean = it.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            PrivacyConsentStore.markAgreed(isAgreed)
            PrivacyConsentStore.saveConsent(isAgreed, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            isAgreed
        } ?: run {
            PrivacyConsentStore.saveConsent(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            false
        }
        callbackHandler(consent)
    }
}
