/*
 * Runs the pre-call audio and video check and stores the result. The view model keeps one
 * LiveAVCheckViewState, whose audio and video flags together set doneEnabled. Call init before
 * onDoneClicked so the right panel's checklist is saved. startTest subscribes to the microphone
 * level, and stopTest or onCleared ends that stream.
 */
package com.qualafen.prirelor.features.live.pretest

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prirelor.core.utils.RxSchedulers

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

@HiltViewModel
class LiveAVCheckViewModel @Inject constructor(
    private val interactor: LiveAVCheckInteractor,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {

    private val _viewState = MutableLiveData<LiveAVCheckViewState>(LiveAVCheckViewState())
    val viewState: LiveData<LiveAVCheckViewState> = _viewState
    private val disposables = CompositeDisposable()
    /**
     * This stays -1 until init runs, and onDoneClicked uses whatever value is stored.
     */
    private var panelId: Long = -1
    /**
     * This is kept apart from disposables so stopTest can end only the meter stream.
     */
    private var audioTestDisposable: Disposable? = null

    fun init(panelId: Long) {
        this.panelId = panelId
        _viewState.value = LiveAVCheckViewState()
    }

    fun startTest() {
        val audioTest = interactor.getAudioInputLevel()
            .map { mapAudioInputValues(it) }
            .distinctUntilChanged()
        audioTestDisposable = audioTest.subscribe({ integer ->
            val audioDone = if (!_viewState.value!!.audioDone) integer > 1 else true
            val doneEnabled = audioDone && _viewState.value!!.videoDone
            // postValue allows this subscriber to run off the main thread, since no scheduler is
            // set.
            _viewState.postValue(
                _viewState.value!!.copy(
                    audioInputLevel = integer,
                    audioDone = audioDone,
                    doneEnabled = doneEnabled
                )
            )
        }, {
            Timber.e(it, "Error while trying to measure audio level")
        })
    }

    fun stopTest() {
        audioTestDisposable?.dispose()
    }

    /**
     * Seeing the preview counts as the video check, and Done becomes enabled only if audio already
     * passed.
     */
    fun onPreviewClicked() {
        _viewState.postValue(
            _viewState.value!!.copy(videoDone = true, doneEnabled = _viewState.value!!.audioDone)
        )
    }

    fun onDoneClicked() {
        // Because the source is an Observable, finished is posted only after it completes and
        // every save has completed.
        disposables += interactor.getPreCallChecklist(panelId)
            .subscribeOn(rxSchedulers.io)
            .map { checklist -> checklist.apply { avCheckFinished = true } }
            .flatMapCompletable { interactor.updatePreCallChecklist(it) }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onComplete = {
                    _viewState.postValue(_viewState.value!!.copy(finished = true))
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        audioTestDisposable?.dispose()
        disposables.clear()
    }

    // Buckets the raw input amplitude into meter levels 1 to 4
    @VisibleForTesting
    internal fun mapAudioInputValues(input: Int): Int {
        // For example, 999 maps to 1, 1000 to 2, 7999 to 3 and 8000 to 4.
        return when {
            input < 1000 -> 1
            input < 3000 -> 2
            input < 8000 -> 3
            else -> 4
        }
    }
}
