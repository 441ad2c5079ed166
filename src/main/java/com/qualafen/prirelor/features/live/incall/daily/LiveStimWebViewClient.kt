/*
 * A WebViewClient that turns page lifecycle events into callbacks: every finished load reports tab
 * info, the URL change, navigation state and load completion, in that order. Load errors are
 * logged and reported through onError. clearHistory uses a flag so the history wipe waits until
 * the blank page it loads has finished.
 */
package com.qualafen.prirelor.features.live.incall.daily

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class LiveStimWebViewClient(
    private val onUrlChanged: () -> Unit,
    private val onTabInfoUpdate: (webView: WebView?, url: String?) -> Unit,
    private val onNavStateUpdate: () -> Unit = {},
    private val onPageLoaded: () -> Unit = {},
    private val onError: () -> Unit = {}
) : WebViewClient() {

    // Set by clearHistory and consumed by the next onPageFinished, whichever page that turns out
    // to be.
    private var clearHistory = false

    /**
     * Loads a blank page and clears the WebView history once that page has finished loading.
     */
    fun clearHistory(webView: WebView) {
        clearHistory = true
        // Load a blank page first, then clear history when that's finished loading
        webView.loadUrl("about:blank")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.d("%%% URL: $url")

    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // History is cleared before the callbacks below run, so onNavStateUpdate sees the emptied
        // back/forward list.
        if (clearHistory) {
            Timber.d("Clearing WebView history")
            clearHistory = false
            view?.clearHistory()
        }

        super.onPageFinished(view, url)

        onTabInfoUpdate(view, url)
        onUrlChanged()
        onNavStateUpdate()
        onPageLoaded()
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // This is the older four-argument error overload, so it reports the failing URL and error
        // code as plain values.
        super.onReceivedError(view, errorCode, description, failingUrl)
        Timber.e("WebView error: $errorCode - $description for URL: $failingUrl")
        onError()
    }
}
