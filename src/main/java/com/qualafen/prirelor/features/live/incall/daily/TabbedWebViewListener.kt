/*
 * LiveStimActivityV2 implements it to refresh the toolbar's back and forward state.
 */
package com.qualafen.prirelor.features.live.incall.daily

/**
 * Told by [LiveStimFragment] when the page of its current tab changes.
 */
interface TabbedWebViewListener {
    fun onUrlChanged()
}
