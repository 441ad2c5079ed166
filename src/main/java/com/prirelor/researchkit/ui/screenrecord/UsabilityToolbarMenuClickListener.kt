package com.prirelor.researchkit.ui.screenrecord

/**
 * A click event listener for the menu button in [UsabilityToolbarView]
 */
interface UsabilityToolbarMenuClickListener {
	/**
	 * Callback for menu button click events
	 */
	fun onUsabilityToolbarMenuClicked()
}
