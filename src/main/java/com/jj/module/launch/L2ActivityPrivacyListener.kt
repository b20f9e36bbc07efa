/*
 * Adapts the privacy dialog's four events for L2Activity. Agree and disagree both report to the
 * BooleanCallback, as true or false. The two link events open the user agreement or privacy policy
 * page and give no result.
 */
package com.jj.module.launch

import unnamed.AgreementPageLauncher
import unnamed.BooleanCallback
import unnamed.PrivacyDialogCallbacks

class L2ActivityPrivacyListener(
    private val activity: L2Activity,
    private val callback: BooleanCallback
) : PrivacyDialogCallbacks.PrivacyDialogListener {

    override fun onAgree() {
        callback.onResult(true)
    }

    override fun onUserAgreement() {
        AgreementPageLauncher.launchUserAgreement(activity)
    }

    override fun onPrivacyPolicy() {
        AgreementPageLauncher.launchPrivacyPolicy(activity)
    }

    override fun onDisagree() {
        callback.onResult(false)
    }
}
