/*
 * Lets a toolbar take a tab count and a click action for its tab icon.
 */
package com.prirelor.researchkit.ui.screenrecord

interface UsabilityFollowUpToolbar {

  fun setTabCount(count: Int)

  fun setTabIconClickListener(listener: () -> Unit)
}
