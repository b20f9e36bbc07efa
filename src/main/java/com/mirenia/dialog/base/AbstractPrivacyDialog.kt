/*
 * Base consent dialog that connects the cancel, confirm and content views supplied by subclasses
 * to an optional PrivacyDialogCallbacks listener. initViews makes the two buttons dismiss the
 * dialog and then report disagree or agree. It also fills the content TextView with spannable text
 * built by the subclass, which may contain clickable links. createPolicySpan and
 * createAgreementSpan build colored spans whose taps forward to the listener's privacy-policy and
 * user-agreement callbacks. Every notification is skipped when no listener is set, and outside
 * taps cannot cancel the dialog.
 */
package com.mirenia.dialog.base

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import unnamed.PrivacyDialogCallbacks

abstract class AbstractPrivacyDialog<VB : ViewBinding> : AbstractFragmentDialog<VB>() {

    private var listener: PrivacyDialogCallbacks.PrivacyDialogListener? = null

    abstract fun getCancelView(): View

    abstract fun getConfirmView(): View

    abstract fun getContentView(): TextView

    abstract fun getContentText(): SpannableStringBuilder

    /**
     * Read from the fragment arguments on first access only; it falls back to an empty string when
     * there are no arguments or no app_name entry.
     */
    val appName by lazy { arguments?.getString("app_name") ?: "" }

    fun setListener(listener: PrivacyDialogCallbacks.PrivacyDialogListener?) {
        this.listener = listener
    }

    fun getListener(): PrivacyDialogCallbacks.PrivacyDialogListener? = listener

    override fun initViews(savedInstanceState: Bundle?) {
        // dismiss is called before the callback, so the listener runs while the dialog is already
        // closing.
        getCancelView().setOnClickListener {
            dismiss()
            getListener()?.onDisagree()
        }

        getConfirmView().setOnClickListener {
            dismiss()
            getListener()?.onAgree()
        }

        getContentView().apply {
            text = getContentText()
            // Without LinkMovementMethod, ClickableSpans in the text would not respond to taps;
            // the transparent highlight hides the tint shown on a tapped link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Forces both setCancelable and setCanceledOnTouchOutside to false in setupDialogBehavior.
     */
    override fun isDialogCancelable(): Boolean {
        return false
    }

    override fun initData() {}

    fun notifyPrivacyPolicy() {
        listener?.onPrivacyPolicy()
    }

    fun notifyAgreement() {
        listener?.onUserAgreement()
    }

    /**
     * Subclasses attach the returned span to a range of the getContentText builder; super keeps
     * the default link underline, and linkColor then replaces the text color for that range.
     */
    fun createPolicySpan(linkColor: Int) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            notifyPrivacyPolicy()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = linkColor
        }
    }

    fun createAgreementSpan(linkColor: Int) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            notifyAgreement()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = linkColor
        }
    }
}
