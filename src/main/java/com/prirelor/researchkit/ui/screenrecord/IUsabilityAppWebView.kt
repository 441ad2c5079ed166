/*
 * Contract for a tabbed web view: loading URLs with optional auth, back, forward and refresh
 * navigation, tab switching, clearing the cache and resetting, plus URL-change listeners.
 * TAG_USABILITY_WEB_VIEW is a shared tag string.
 */
package com.prirelor.researchkit.ui.screenrecord

interface IUsabilityAppWebView {
  fun init(url: String, requiresAuth: Boolean)
  fun removeListener(listener: IUsabilityAppWebViewListener)
  fun addListener(listener: IUsabilityAppWebViewListener)
  fun showWebView()
  fun clearWebCache()
  fun navForward()
  fun navBackward()
  fun navRefresh()
  fun canNavForwards(): Boolean
  fun canNavBackwards(): Boolean
  fun showTabByIndex(index: Int)
  fun getTabCount() : Int
  fun loadUrl(url: String, requiresAuth: Boolean)
  fun resetWebView()
  fun reloadWebView()

  companion object {
    const val TAG_USABILITY_WEB_VIEW = "usability_web_view"
  }
}
