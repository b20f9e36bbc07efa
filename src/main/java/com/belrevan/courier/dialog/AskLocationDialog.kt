/*
 * A dialog that shows a location-permission message and reports the user's choice. Cancel passes
 * false and confirm passes true to the registered callback, and both buttons then dismiss it. The
 * layout is set in init, so setContent and showTitle work right after construction.
 */
package com.belrevan.courier.dialog

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.valroto.kt.base.ext.setSingleClickListener
import com.belrevan.base.R
import com.noober.background.view.BLTextView

class AskLocationDialog(context: Context) : AppCompatDialog(context, R.style.NoBackGroundDialog) {
    private var content: String = ""

    fun setContent(content : String) {
        this.content = content
        findViewById<TextView>(R.id.tv_content)!!.text = content
    }

    private var callback: ((Boolean) -> Unit)? = null

    /**
     * Returns the dialog for chaining; without a callback, the buttons only dismiss it.
     */
    fun setCallback(callback: (Boolean) -> Unit): AskLocationDialog {
        this.callback = callback
        return this
    }

    init {
        setContentView(R.layout.q_dialog_location_permission)
        findViewById<BLTextView>(R.id.tv_cancel).setSingleClickListener {
            callback?.invoke(false)
            dismiss()
        }

        findViewById<BLTextView>(R.id.tv_confirm).setSingleClickListener {
            callback?.invoke(true)
            dismiss()
        }

        // Back presses and outside touches don't close it, so it ends only through the buttons or
        // a dismiss call.
        setCancelable(false)
    }

    fun showTitle(title: String) {
        findViewById<TextView>(R.id.textView)!!.text = title
    }
}
