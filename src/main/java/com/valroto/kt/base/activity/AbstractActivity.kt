package com.valroto.kt.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

/** Activity over a view binding: injects the route extras, shows the binding, then sets up views and data. */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inject first, so route extras are already set when initView and initData run.
        ARouter.getInstance().inject(this)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        // initView runs before initData, and both run after the content view is set.
        initView()
        initData()
    }

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    abstract fun initView()

    abstract fun initData()
}
