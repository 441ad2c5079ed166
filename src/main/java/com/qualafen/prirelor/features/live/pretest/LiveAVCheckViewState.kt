/*
 * Immutable screen state, replaced through copy on every change.
 */
package com.qualafen.prirelor.features.live.pretest

data class LiveAVCheckViewState(
    val audioInputLevel: Int = 1,
    val audioDone: Boolean = false,
    val videoDone: Boolean = false,
    val doneEnabled: Boolean = false,
    val finished: Boolean = false
)
