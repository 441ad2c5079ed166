package com.prirelor.ui_components.tutorial

/**
 * Lets a tutorial page block forward navigation until its own condition holds.
 */
interface SlidePolicy {

  /**
   * Whether the current page allows moving on to the next one.
   */
  val isPolicyRespected: Boolean

  /**
   * Called when the user asks for the next page while [isPolicyRespected] is not met.
   */
  fun onUserIllegallyRequestedNextPage()
}
