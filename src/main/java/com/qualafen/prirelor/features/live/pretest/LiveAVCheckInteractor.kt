/*
 * Exposes the pre-call checklist load and save and the live microphone level as Rx streams, so the
 * pre-call check screen depends on this class alone.
 */
package com.qualafen.prirelor.features.live.pretest

import com.prirelor.core.db.model.LivePreCallChecklist
import com.prirelor.core.use.GetPreCallChecklistUseCase
import com.prirelor.core.use.UpdatePreCallChecklistUseCase
import com.qualafen.prirelor.features.live.incall.daily.utils.AudioInputMeter

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Provider

/**
 * Each use case is fetched from its Provider on every call instead of being kept as a field.
 */
class LiveAVCheckInteractor @Inject constructor(
    private val getPreCallChecklistUseCaseProvider: Provider<GetPreCallChecklistUseCase>,
    private val updatePreCallChecklistUseCaseProvider: Provider<UpdatePreCallChecklistUseCase>,
    private val audioInputMeter: AudioInputMeter
) {

    fun getPreCallChecklist(panelId: Long): Observable<LivePreCallChecklist> =
        getPreCallChecklistUseCaseProvider.get().getPreCallChecklist(panelId)

    fun updatePreCallChecklist(checklist: LivePreCallChecklist): Completable =
        updatePreCallChecklistUseCaseProvider.get().updatePreCallChecklist(checklist)

    /**
     * The meter's stream is returned unchanged; turning it into levels 1 to 4 happens in the view
     * model.
     */
    fun getAudioInputLevel(): Observable<Int> = audioInputMeter.getAudioLevel()
}
