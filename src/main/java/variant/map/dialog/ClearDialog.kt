/*
 * Asks the user to confirm clearing search history. Confirm notifies SearchHistory, then an
 * optional listener, then closes; cancel only closes.
 */
package variant.map.dialog

import android.content.Context

import androidx.appcompat.app.AppCompatDialog

import com.chideeulog.amphi.R
import com.valroto.kt.base.ext.setSingleClickListener
import com.noober.background.view.BLTextView

import unnamed.SearchHistory

class ClearDialog(context: Context) : AppCompatDialog(context, R.style.NoBackGroundDialog) {
    private var onConfirm: (() -> Unit)? = null

    init {
        setContentView(R.layout.dialog_clear)
        findViewById<BLTextView>(R.id.tv_cancel)!!.setSingleClickListener {
            dismiss()
        }
        findViewById<BLTextView>(R.id.tv_confirm)!!.setSingleClickListener {
            // Runs before onConfirm, so the listener is called only after SearchHistory has been
            // notified.
            SearchHistory.onClearConfirmed()
            onConfirm?.invoke()
            dismiss()
        }
    }

    /**
     * Returns the dialog for chaining; a later call replaces the earlier listener.
     */
    fun setOnConfirm(onConfirm: () -> Unit): ClearDialog {
        this.onConfirm = onConfirm
        return this
    }
}
