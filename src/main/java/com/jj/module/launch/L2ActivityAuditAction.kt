/*
 * Action run after the privacy step. It either gives AdSdkManager three stored integer ids or
 * initialises the ad manager. Only after that does it call initAfterPrivacy on the activity with
 * the review flag.
 */
package com.jj.module.launch

import unnamed.AdSdkManager
import unnamed.ParamReader
import unnamed.SpHelper
import unnamed.StringDecoder

class L2ActivityAuditAction(
    private val activity: L2Activity,
    private val isReview: Boolean
) : () -> Unit {

    override fun invoke() {
        // Use the stored ids when the flag is set, otherwise init the ad manager
        if (SpHelper.getBoolean("ad_ids_stored")) {
            // Each of the three reads passes -1 as its default.
            AdSdkManager.setIds(
                ParamReader.readInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1),
                ParamReader.readInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1),
                ParamReader.readInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
            )
        } else {
            AdSdkManager.getInstance().getAdManager().init()
        }
        activity.initAfterPrivacy(isReview)
    }
}
