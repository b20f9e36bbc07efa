package variant.map.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback

import com.iu.ang.major.activity.LGSdkWebActivity

import unnamed.StringDecoder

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
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), panoramaModel.panoramaWebUrl)
                .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), panoramaModel.panoramaName)
                .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            context.startActivity(intent)
        }
    }
}
