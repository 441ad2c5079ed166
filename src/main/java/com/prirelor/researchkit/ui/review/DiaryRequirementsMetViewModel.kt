/*
 * Loads one mission through ReviewInteractor on the io scheduler and publishes its reward on the
 * main thread, starting from Loading. Success and failure both end in Loaded, so the screen never
 * stays in loading. The reward is that of the first mission in the result. It is null when there
 * is no data, the mission list is empty, or the load fails.
 */
package com.prirelor.researchkit.ui.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * State of the screen shown once a diary mission's required entries are all in: the mission's
 * reward, when it has one.
 */
class DiaryRequirementsMetViewModel @Inject constructor(
    private val interactor: ReviewInteractor,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(val reward: String?) : ViewState()
    }

    private val disposable = CompositeDisposable()
    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)

    val viewState: LiveData<ViewState> get() = _viewState

    /**
     * Each call adds another subscription without cancelling earlier ones, so whichever finishes
     * last sets the state.
     */
    fun init(missionId: Long) {
        disposable.add(
            interactor.getMission(missionId)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { data -> _viewState.value = ViewState.Loaded(data?.missions?.firstOrNull()?.reward) },
                    {
                        Timber.e(it, "Failed to load mission $missionId")
                        _viewState.value = ViewState.Loaded(null)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the composite cancels a load still running, so it cannot post into a cleared
        // view model.
        disposable.clear()
    }
}
