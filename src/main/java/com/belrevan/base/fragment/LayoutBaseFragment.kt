package com.belrevan.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** A fragment built from one layout; its data is fetched the first time it is shown. */
abstract class LayoutBaseFragment : BaseFragment() {

    lateinit var rootView: View
    private var fetched = false

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(getLayoutId(), container, false)
        // This is reset with each new view, so data is fetched again after the view is recreated,
        // not on every resume.
        fetched = false
        return rootView
    }

    override fun onResume() {
        super.onResume()
        if (!fetched) {
            fetched = true
            lazyFetchData()
        }
    }

    open fun lazyFetchData() {
    }
}
