/*
 * Web client that injects two tracking scripts from the app assets at each page start and
 * remembers each WebView's favicon. When a page finishes, it reports the URL and stored favicon to
 * the tab callback and then signals a URL change.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

internal class UsabilityWebViewClient(
  private val onUrlChanged: () -> Unit,
  private val onTabInfoUpdate: (WebView?, String?, Bitmap?) -> Unit
) : WebViewClient() {

  private var clearHistory = false

  private val faviconMap = mutableMapOf<WebView, Bitmap>()

  /**
   * Sets a flag and loads a blank page; the history is cleared only once that page finishes, in
   * onPageFinished.
   */
  fun clearHistory(webView: WebView) {
    clearHistory = true
    webView.loadUrl("about:blank")
  }

  override fun onPageStarted(view: WebView?, url: String?, favIcon: Bitmap?) {
    super.onPageStarted(view, url, favIcon)
    Timber.d("%%% URL: $url")
    view?.let {
      favIcon?.let { fi ->
        faviconMap[it] = fi
      }
      injectTracking(view)
    }
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    if (clearHistory) {
      Timber.d("Clearing WebView history")
      clearHistory = false
      view?.clearHistory()
    }
    super.onPageFinished(view, url)
    val fi = if (view != null) {
      faviconMap[view]
    } else {
      null
    }
    onTabInfoUpdate(view, url, fi)
    onUrlChanged()
  }

  private fun injectTracking(view: WebView?) {
    if (view == null) {
      return
    }
    val assets = view.context.assets
    view.loadJSFromAssets(assets, "nav_final.js")
    view.loadJSFromAssets(assets, "click_final.js")
  }
}
