/*
 * A web activity that opens a panorama page. startActivity puts the model's web URL and name into
 * the intent, with the title shown and full screen off. After the base class handles a
 * file-chooser request, resetFileChooser is called right away.
 */
package variant.map.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback

import com.iu.ang.major.activity.LGSdkWebActivity


import variant.map.bean.PanoramaModel

class PanoramaWebViewActivity : LGSdkWebActivity() {

    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun onShowFileChooser(callback: ValueCallback<Array<Uri>>?) {
        super.onShowFileChooser(callback)
        resetFileChooser()
    }

    companion object {
        fun startActivity(context: Context, panoramaModel: PanoramaModel) {
            val intent = Intent(context, PanoramaWebViewActivity::class.java)
            intent.putExtra(KEY_URL, panoramaModel.panoramaWebUrl)
                .putExtra(KEY_TITLE, panoramaModel.panoramaName)
                .putExtra("isShowTitle", true)
                .putExtra("isFullScreen", false)
            context.startActivity(intent)
        }
    }
}
