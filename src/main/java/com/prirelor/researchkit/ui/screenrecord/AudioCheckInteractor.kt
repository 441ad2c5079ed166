/*
 * Exposes the microphone level stream, getting the meter from its Provider each time the property
 * is read.
 */
package com.prirelor.researchkit.ui.screenrecord

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider

class AudioCheckInteractor @Inject constructor(
  private val audioInputMeter: Provider<AudioInputMeter>
) {
  val audioInputLevel: Observable<Int>
    get() = audioInputMeter.get().audioLevel
}
