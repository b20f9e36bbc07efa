/*
 * Hosts one of two home fragments, picked by the mode field that ARouter fills from the launch
 * intent. onCreate removes the title bar before the base setup runs, then turns the status bar's
 * light mode off. initView adds the chosen fragment to fragment_container without checking whether
 * one is already there.
 */
package variant.map.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chideeulog.amphi.R
import com.chideeulog.amphi.databinding.ActivityMapHomeLayoutBinding
import com.valroto.kt.base.activity.AbstractActivity

import kotlin.jvm.JvmField

import unnamed.StringDecoder
import unnamed.StatusBarHelper

import variant.map.fragment.HomeFragment
import variant.map.fragment.HomeFragment2

@Route(path = "/variant/MapHomeActivity")
class MapHomeActivity : AbstractActivity<ActivityMapHomeLayoutBinding>() {

    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Stays MODE_HOME when the intent has no "mode" extra.
     */
    @Autowired
    @JvmField
    var mode = MODE_HOME

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this call comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        StatusBarHelper.setLightMode(this, false)
    }

    override fun initView() {
        // Every mode other than MODE_HOME takes the else branch, not only MODE_HOME_2. For
        // example, mode 5 shows HomeFragment2.
        if (mode == MODE_HOME) {
            val fragment: Fragment = HomeFragment()
            val data = Bundle()
            data.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            fragment.arguments = data
            // commitAllowingStateLoss lets the add go through even after state is saved, but then
            // the transaction may be lost when the activity is restored.
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf())).commitAllowingStateLoss()
        } else {
            val fragment: Fragment = HomeFragment2()
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf())).commitAllowingStateLoss()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityMapHomeLayoutBinding {
        return ActivityMapHomeLayoutBinding.inflate(inflater)
    }

    override fun initData() {

    }

    companion object {
        const val MODE_HOME = 0
        const val MODE_HOME_2 = 1
    }
}
