/*
 * init turns on JavaScript and DOM storage and reports each page start and finish to the listener.
 * After every finished page it injects a script that forwards the page's contract-signed event to
 * a JavaScript object, bound under the same name the script calls.
 */
package com.qualafen.prirelor.utilities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Wires a web view showing an agreement page: the page's 'contract-signed' event reaches the
 * listener, and page loads report loading.
 */
object ConsentHelper {

    private const val JS_INTERFACE_NAME = "ContractListener"
    /**
     * Built from JS_INTERFACE_NAME, so the name the script calls and the name of the bound object
     * always match.
     */
    private const val CONTRACT_SIGNED_LISTENER_EVENT =
        "javascript:window.addEventListener('contract-signed', function(){ $JS_INTERFACE_NAME.contractSigned();})"

    interface ContractListener {
        fun contractSigned()
        fun loading(loading: Boolean)
    }

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun init(webView: WebView, listener: ContractListener) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                listener.loading(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Run after each load because a newly loaded page has a fresh window without the
                // earlier listener. An event fired before the page finishes is not caught.
                view?.loadUrl(CONTRACT_SIGNED_LISTENER_EVENT)
                listener.loading(false)
            }
        }
        // Called from the page's JavaScript thread; the listener moves work to the main thread.
        webView.addJavascriptInterface(object {
            // Without the annotation, the page's JavaScript cannot see this method.
            @JavascriptInterface
            fun contractSigned() = listener.contractSigned()
        }, JS_INTERFACE_NAME)
    }
}
