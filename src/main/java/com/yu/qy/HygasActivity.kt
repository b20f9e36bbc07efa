/*
 * Shows the app icon while a loading animation runs. When the view model's loading flag turns
 * false, it forwards the launching intent to UtyqywtfActivity and closes. HygasViewModel holds
 * that flag, and stopLoading clears it.
 */
package com.yu.qy

import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bullfrog.particle.ParticleManager
import com.valroto.kt.base.activity.AbstractActivity
import com.yu.st.databinding.ActivityUninstallLoadingBinding
import kotlinx.coroutines.launch

/** Shortcut target: shows the app icon and dissolves it in particles while "loading". */
class HygasActivity : AbstractActivity<ActivityUninstallLoadingBinding>() {

    var particleSystem: ParticleManager? = null
    lateinit var viewModel: HygasViewModel

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityUninstallLoadingBinding.inflate(inflater)

    override fun initView() {
        viewModel = ViewModelProvider(this).get(HygasViewModel::class.java)
        binding.ivAppIconUninstall.setImageDrawable(applicationInfo.loadIcon(packageManager))
        particleSystem = ParticleManager()
        // When loading ends, hand the shortcut's intent on to the uninstall feedback page
        viewModel.loading.observe(this) { loading ->
            if (!loading) {
                // setClass retargets the same intent, so its extras and flags reach the next page.
                // finish keeps this page off the back stack.
                startActivity(intent.setClass(this, UtyqywtfActivity::class.java))
                finish()
            }
        }
        // lifecycleScope cancels the animation coroutine when the activity is destroyed.
        lifecycleScope.launch { startLoadingAnimation(this@HygasActivity) }
    }

    override fun initData() {}
}

class HygasViewModel : ViewModel() {
    /**
     * Starts true, so the observer does nothing until stopLoading runs. Setting value must happen
     * on the main thread.
     */
    val loading = MutableLiveData(true)

    fun stopLoading() {
        loading.value = false
    }
}
