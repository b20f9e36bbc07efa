/*
 * A non-cancelable location permission prompt whose two buttons pass the user's choice to an
 * optional callback and then close the dialog. The layout is set in init, so content and both
 * buttons work right after construction.
 */
package variant.map.dialog

import android.content.Context
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.chideeulog.amphi.R
import com.valroto.kt.base.ext.setSingleClickListener
import com.noober.background.view.BLTextView

class AskLocationDialog(context: Context): AppCompatDialog(context, R.style.NoBackGroundDialog) {
    private var callback: ((Boolean) -> Unit)? = null

    /**
     * The setter writes straight into tv_content, which exists once init has run; the initial ""
     * is never shown.
     */
    var content: String = ""
    set(value) {
        field = value
        findViewById<TextView>(R.id.tv_content)!!.text = value
    }

    init {
        setContentView(R.layout.dialog_location_permission)
        findViewById<BLTextView>(R.id.tv_cancel)!!.setSingleClickListener {
            // If no callback was set, the dialog still closes.
            callback?.invoke(false)
            dismiss()
        }
        findViewById<BLTextView>(R.id.tv_confirm)!!.setSingleClickListener {
            callback?.invoke(true)
            dismiss()
        }
        // Back presses and outside taps cannot close it, so only the two buttons exit.
        setCancelable(false)
    }

    fun setCallback(callback: (Boolean) -> Unit): AskLocationDialog {
        this.callback = callback
        return this
    }
}
