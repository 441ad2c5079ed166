/*
 * Loads welcome content for one scooter through the interactor and exposes it as a ViewState in
 * LiveData. init moves the state to Loading. The subscription it adds then replaces that with
 * Loaded, built field by field from the content, or with Error after logging the failure.
 * onCleared disposes that subscription.
 */
package com.prirelor.researchkit.ui.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.api.model.RecruitType
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.ForScooterWelcomeContentQuery
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * State of the screen a scout sees once accepted into a quick task: its welcome content and how
 * long it takes.
 */
class ScooterAcceptedViewModel @Inject constructor(
    private val interactor: ScooterAcceptedInteractor,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {

    /**
     * Loading and Error carry no data; Loaded copies each content field unchanged, so the screen
     * never reads the query result itself.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Error : ViewState()
        data class Loaded(
            val message: String,
            val sectionsHeader: String,
            val sections: List<ForScooterWelcomeContentQuery.Section>,
            val customWelcomeMessage: String?,
            val recruitType: RecruitType?,
            val minutesToComplete: Int,
            val estimatedEffort: Float
        ) : ViewState()
    }

    private val disposable = CompositeDisposable()
    /**
     * Starts as Loading, so an observer attached before init already receives a state.
     */
    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)

    val viewState: LiveData<ViewState> get() = _viewState

    fun init(scooterId: Long) {
        // Reset on every call, so a later init shows Loading until its own result arrives.
        _viewState.value = ViewState.Loading
        disposable.add(
            interactor.getWelcomeContent(scooterId)
                .subscribeBy(
                    onSuccess = { content ->
                        _viewState.value = ViewState.Loaded(
                            message = content.message,
                            sectionsHeader = content.sectionsHeader,
                            sections = content.sections,
                            customWelcomeMessage = content.customWelcomeMessage,
                            recruitType = content.recruitType,
                            minutesToComplete = content.minutesToComplete,
                            estimatedEffort = content.estimatedEffort
                        )
                    },
                    onError = {
                        Timber.e(it, "Failed to load the welcome content of scooter $scooterId")
                        _viewState.value = ViewState.Error
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes pending loads, so no result writes to the LiveData after the view model
        // is gone.
        disposable.clear()
    }
}
