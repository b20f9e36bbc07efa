// The in-house SDK's web page: shows the page named by the "url" extra in a WebView, with the
// "title" extra as the activity title.
package com.iu.ang.major.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LGSdkWebActivity extends Activity {
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";

    protected WebView webView;
    /**
     * The page's pending file-chooser callback, held until resetFileChooser answers it.
     */
    private ValueCallback<Uri[]> fileChooser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Returning true tells WebView the request is handled. The callback is only stored
                // and no picker opens here, so the page waits until resetFileChooser answers.
                LGSdkWebActivity.this.onShowFileChooser(callback);
                return true;
            }
        });
        setContentView(webView);
        // Both extras are optional: without a title the default activity title stays, and without
        // a url the WebView stays blank.
        String title = getIntent().getStringExtra(KEY_TITLE);
        if (title != null) setTitle(title);
        String url = getIntent().getStringExtra(KEY_URL);
        if (url != null) webView.loadUrl(url);
    }

    public void onShowFileChooser(ValueCallback<Uri[]> callback) {
        fileChooser = callback;
    }

    public void resetFileChooser() {
        // Answering null reports a cancelled choice to the page; clearing the field afterwards
        // keeps the same callback from being answered twice.
        if (fileChooser != null) fileChooser.onReceiveValue(null);
        fileChooser = null;
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's own history first and closes the activity only when there is no
        // earlier page.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
