/*
 * Immutable snapshot of checklist progress. totalTests keeps its default of 3, because
 * updateViewState never sets it.
 */
package com.qualafen.prirelor.activities.live.viewmodel

data class PreCallChecklistFragmentViewState(
  val internetCheckFinished: Boolean = false,
  val screenSharingCompleted: Boolean = false,
  val avCheckFinished: Boolean = false,
  val zoomNameFinished: Boolean = false,
  val completedTests: Int = 0,
  val totalTests: Int = 3,
  val zoomCall: Boolean = false)
