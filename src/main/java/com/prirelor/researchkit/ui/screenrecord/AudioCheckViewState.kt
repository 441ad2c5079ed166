/*
 * Holds the audio-check screen state: the current input level, which starts at 1, and a done flag.
 */
package com.prirelor.researchkit.ui.screenrecord

data class AudioCheckViewState(
  val audioInputLevel: Int = 1,
  val audioDone: Boolean = false
)
