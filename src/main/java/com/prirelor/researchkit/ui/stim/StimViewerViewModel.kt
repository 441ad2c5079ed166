/*
 * Builds the view state from the question and stimuli in StimViewerDataStore. Stimuli already on
 * disk show as downloaded and the rest show as downloading. The missing stimuli are then fetched
 * one after another through Glide on the io scheduler. Each result is written back on the main
 * scheduler into its own position in a list, and a fresh copy of the list is published after every
 * change.
 */
package com.prirelor.researchkit.ui.stim

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.prirelor.core.db.model.Stim
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.researchkit.ui.stim.StimViewerViewState.Loaded
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Loads the stimuli of the question on screen for full screen viewing: a stimulus with no local
 * file yet is fetched into the image cache, and each one shows as downloading until its file is
 * there.
 */
internal class StimViewerViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {

    /**
     * Holds the running download stream so that a reload or onCleared can stop it.
     */
    private val disposable = CompositeDisposable()
    private val _viewState = MutableLiveData<StimViewerViewState>(StimViewerViewState.Loading)

    val viewState: LiveData<StimViewerViewState> get() = _viewState

    fun loadData() {
        // Disposes any earlier load, so its results stop arriving before a new one starts.
        disposable.clear()
        val question = StimViewerDataStore.currentQuestion
        val stimuli = StimViewerDataStore.currentStimuli
        // A missing question or an empty stimulus list is shown as an error, not as an empty
        // viewer.
        if (question == null || stimuli.isEmpty()) {
            _viewState.value = StimViewerViewState.Error
            return
        }

        val items = stimuli.map { it.toViewStim() }.toMutableList()
        val showTitles = question.showStimTitles
        // The state is published before any download so the viewer appears at once. A copy of the
        // list is sent, so later edits to items do not change what was already published.
        _viewState.value = Loaded(items.toList(), showTitles)

        // Only indices that are not yet downloaded get fetched. For example, with stimuli A, B and
        // C and only A on disk, the stream emits (1, fileB) and then (2, fileC). A null file marks
        // that item as Error with an empty path.
        disposable.add(
            Observable.fromIterable(stimuli.withIndex().filter { items[it.index].state != Loaded.Stim.State.Downloaded })
                .map { (index, stim) -> index to download(stim) }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeBy(
                    onNext = { (index, file) ->
                        items[index] = items[index].copy(
                            localPath = file?.path.orEmpty(),
                            state = if (file != null) Loaded.Stim.State.Downloaded else Loaded.Stim.State.Error
                        )
                        _viewState.value = Loaded(items.toList(), showTitles)
                    },
                    onError = {
                        Timber.e(it, "Failed to load stimuli")
                        _viewState.value = StimViewerViewState.Error
                    }
                )
        )
    }

    private fun Stim.toViewStim(): Loaded.Stim {
        // A blank path, or a path whose file no longer exists, counts as not downloaded and is
        // fetched again.
        val downloaded = localPath.isNotBlank() && File(localPath).exists()
        return Loaded.Stim(
            id = id,
            description = description,
            localPath = if (downloaded) localPath else "",
            state = if (downloaded) Loaded.Stim.State.Downloaded else Loaded.Stim.State.Downloading
        )
    }

    private fun download(stim: Stim): File? = try {
        // The call blocks until Glide has the file in its cache, which is why it runs on the io
        // scheduler. Any failure returns null instead of ending the stream.
        Glide.with(context).downloadOnly().load(stim.remoteUrl).submit().get()
    } catch (e: Exception) {
        Timber.e(e, "Failed to download stim ${stim.id}")
        null
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
