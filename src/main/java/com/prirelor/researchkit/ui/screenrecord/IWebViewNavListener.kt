/*
 * Navigation contract for web content: move forward, back or refresh, ask whether each direction
 * is possible, and add or remove URL-change listeners.
 */
package com.prirelor.researchkit.ui.screenrecord

interface IWebViewNavListener {
  fun onNavForwards()
  fun onNavBackwards()
  fun onNavRefresh()
  fun canNavForwards(): Boolean
  fun canNavBackwards(): Boolean
  fun addIUsabilityAppWebViewListener(listener: IUsabilityAppWebViewListener)
  fun removeIUsabilityAppWebViewListener(listener: IUsabilityAppWebViewListener)
}
