/*
 * Immutable snapshot of the checklist screen; the ViewModel replaces it by copy, leaving
 * totalTests at 3.
 */
package com.qualafen.prirelor.features.live.detail

data class PreCallChecklistFragmentViewState(
    val internetCheckFinished: Boolean = false,
    val screenSharingCompleted: Boolean = false,
    val avCheckFinished: Boolean = false,
    val zoomNameFinished: Boolean = false,
    val completedTests: Int = 0,
    val totalTests: Int = 3,
    val zoomCall: Boolean = false,
)
