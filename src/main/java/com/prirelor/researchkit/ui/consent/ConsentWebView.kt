/*
 * Hosts a consent page in a WebView and reports its progress to a single ContractListener. Page
 * start and finish switch the listener's loading flag on and off. Each finished page gets two
 * javascript: URLs that register window listeners for 'contract-signed' and 'cancel-clicked'.
 * Those listeners call an object bound under the name ContractListener, whose methods forward to
 * the Kotlin listener; repeated signed events inside a 2000 ms window are dropped.
 */
package com.prirelor.researchkit.ui.consent

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prirelor.researchkit.utils.WebViewUtils
import timber.log.Timber

internal class ConsentWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Time in milliseconds of the last contractSigned event that was forwarded; the starting zero
     * lets the first event through.
     */
    private var lastSignedEvent = 0L

    interface ContractListener {
        fun loading(loading: Boolean)
        fun contractSigned()
        fun cancel()
    }

    /**
     * Declared above the init block, so it is already initialized to null when setup() runs; a
     * listener set or cleared later applies from the next callback.
     */
    private var contractListener: ContractListener? = null

    fun setContractListener(listener: ContractListener?) {
        contractListener = listener
    }

    init {
        setup()
    }

    private fun setup() {
        isFocusable = true
        isFocusableInTouchMode = true
        webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Timber.d("!@# - onPageFinished")
                // The listeners are injected only once the page finishes, so they attach to the
                // loaded document's window, and they rely on JavaScript being enabled below.
                view?.loadUrl(CONSENT_SIGNED_LISTENER_EVENT)
                view?.loadUrl(CANCEL_INJECT_LISTENER_EVENT)
                contractListener?.loading(false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Timber.d("consent page loading: %s", url)
                contractListener?.loading(true)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Timber.d("web view error: %s", error.toString())
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                Timber.d("Http error %s", errorResponse)
            }
        }

        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        WebViewUtils.clearCookiesAndCache(this)

        // Page JavaScript calls the methods of this bound object on a thread the WebView owns
        // rather than the main thread, so the listener callbacks below run on that thread.
        addJavascriptInterface(object {
            @JavascriptInterface
            fun contractSigned() {
                Timber.d("!@# - contractSigned()")
                val time = System.currentTimeMillis()
                // Ignored events leave lastSignedEvent unchanged, so the window is counted from
                // the last forwarded event. For example, events at 10000, 11500 and 12500 ms
                // forward the first, drop the second (1500 ms later) and forward the third (2500
                // ms later).
                if (time - lastSignedEvent > SIGNED_EVENT_DEBOUNCE_MS) {
                    lastSignedEvent = time
                    contractListener?.contractSigned()
                } else {
                    Timber.d("!@# - contractSigned ignored due to debounce")
                }
            }

            @JavascriptInterface
            fun cancel() {
                Timber.d("!@# - cancel()")
                contractListener?.cancel()
            }
        }, JS_INTERFACE_NAME)
    }

    companion object {
        private const val SIGNED_EVENT_DEBOUNCE_MS = 2000
        private const val JS_INTERFACE_NAME = "ContractListener"

        private const val CONSENT_SIGNED_LISTENER_EVENT =
            "javascript:window.addEventListener('contract-signed', function(){ $JS_INTERFACE_NAME.contractSigned();})"
        private const val CANCEL_INJECT_LISTENER_EVENT =
            "javascript:window.addEventListener('cancel-clicked', function(){ $JS_INTERFACE_NAME.cancel();})"
    }
}
