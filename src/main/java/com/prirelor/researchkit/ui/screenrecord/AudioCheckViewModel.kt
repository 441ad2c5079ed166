/*
 * Subscribes to the interactor's audio input level stream and turns each value into a new
 * AudioCheckViewState on the main thread. The live subscription is kept in test: startTest checks
 * it and stopTest disposes it. onCleared calls stopTest, so listening ends with the view model. An
 * error posts a state with audioDone set, and every field not passed keeps its constructor
 * default.
 */
package com.prirelor.researchkit.ui.screenrecord

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * Drives the microphone check: while a test runs, every level the microphone reports is published.
 */
class AudioCheckViewModel @Inject constructor(
    private val interactor: AudioCheckInteractor,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {

    private val _viewState = MutableLiveData(AudioCheckViewState())
    private var test: Disposable? = null

    val viewState: LiveData<AudioCheckViewState> get() = _viewState

    /**
     * Starts listening; a test already running is kept.
     */
    fun startTest() {
        // Returns only when a subscription exists and is not disposed. A null or disposed one
        // falls through and a new stream starts.
        if (test?.isDisposed == false) return
        test = interactor.audioInputLevel
            .observeOn(rxSchedulers.main)
            .subscribeBy(
                onNext = { level -> _viewState.value = AudioCheckViewState(audioInputLevel = level) },
                onError = {
                    Timber.e(it, "Audio check failed")
                    _viewState.value = AudioCheckViewState(audioDone = true)
                }
            )
    }

    /**
     * Stops listening and releases the microphone.
     */
    fun stopTest() {
        test?.dispose()
        // Dropping the reference makes the next startTest subscribe afresh.
        test = null
    }

    override fun onCleared() {
        super.onCleared()
        stopTest()
    }
}
