/*
 * Creates a WebView with JavaScript on and a plain WebViewClient, so links open inside the view,
 * and loads the "url" argument; a missing or empty url leaves the view blank.
 */
package com.jj.business.fuli

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belrevan.base.fragment.BaseFragment

/** A web tab: shows the page of its "url" argument. */
class SceneSdkWebFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            arguments?.getString("url")?.takeIf { it.isNotEmpty() }?.let { loadUrl(it) }
        }
}
