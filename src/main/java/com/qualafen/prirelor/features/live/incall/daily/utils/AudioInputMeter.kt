/*
 * Puts the researchkit meter behind an injectable class for the pre-call check.
 */
package com.qualafen.prirelor.features.live.incall.daily.utils

import android.content.Context
import com.prirelor.core.utils.RxSchedulers
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The microphone's input level for the pre-call check, read by the screen-recording meter of
 * researchkit.
 */
class AudioInputMeter @Inject constructor(
    @ApplicationContext context: Context,
    schedulers: RxSchedulers
) {
    /**
     * Built once per instance with the application context, so every getAudioLevel call reads from
     * the same meter.
     */
    private val meter = com.prirelor.researchkit.ui.screenrecord.AudioInputMeter(context, schedulers)

    /** The peak amplitude about five times a second while subscribed. */
    fun getAudioLevel(): Observable<Int> = meter.audioLevel
}
