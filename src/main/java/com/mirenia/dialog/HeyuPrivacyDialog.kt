/*
 * Supplies the Heyu layout and consent text to the shared privacy dialog base. It inflates the
 * binding, gives the base its cancel, confirm and content views, and builds the content with the
 * agreement and policy phrases turned into link spans. Create it through newInstance so the app
 * name travels in the fragment arguments.
 */
package com.mirenia.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mirenia.dialog.base.AbstractPrivacyDialog
import com.mirenia.dialog.databinding.HeyuDialogPrivacyBinding

/** The privacy consent dialog of the app, over the Heyu brand layout. */
class HeyuPrivacyDialog : AbstractPrivacyDialog<HeyuDialogPrivacyBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HeyuDialogPrivacyBinding =
        HeyuDialogPrivacyBinding.inflate(inflater, container, false)

    override fun getCancelView(): View = getBinding().cancelText

    override fun getConfirmView(): View = getBinding().confirmText

    override fun getContentView(): TextView = getBinding().contentText

    /**
     * Each phrase is located with indexOf, so its span covers the first occurrence in the
     * formatted text. If a phrase is missing from the text, indexOf gives -1 and setSpan throws.
     */
    override fun getContentText(): SpannableStringBuilder {
        val agreement = getString(R.string.privacy_dialog_agreement)
        val policy = getString(R.string.privacy_dialog_policy)
        val text = getString(R.string.privacy_dialog_content, appName, agreement, policy)
        val linkColor = ContextCompat.getColor(requireContext(), R.color.privacy_link)
        val builder = SpannableStringBuilder(text)
        val agreementStart = text.indexOf(agreement)
        val policyStart = text.indexOf(policy)
        builder.setSpan(createAgreementSpan(linkColor), agreementStart, agreementStart + agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(createPolicySpan(linkColor), policyStart, policyStart + policy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    companion object {
        @JvmStatic
        fun newInstance(appName: String) = HeyuPrivacyDialog().apply {
            // Fragment arguments are restored when the system recreates the dialog, which
            // constructor parameters would not be.
            arguments = Bundle().apply { putString("app_name", appName) }
        }
    }
}
