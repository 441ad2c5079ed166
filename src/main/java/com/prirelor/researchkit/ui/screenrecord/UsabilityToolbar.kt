/*
 * UsabilityToolbarDelegate sets the nav listener through this interface and calls updateNavState()
 * whenever the page url changes.
 */
package com.prirelor.researchkit.ui.screenrecord

/**
 * What the questionnaire needs from each usability toolbar: the menu button and the web view
 * navigation controls.
 */
interface UsabilityToolbar {
    fun setMenuClickListener(menuClickListener: UsabilityToolbarMenuClickListener?)
    fun setWebViewNavListener(webViewNavListener: IWebViewNavListener?)
    fun showWebViewNav(show: Boolean)
    fun updateNavState()
}
