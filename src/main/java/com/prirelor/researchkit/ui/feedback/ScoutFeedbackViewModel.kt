/*
 * Submits a scout's mission rating through the interactor and reports the outcome as view state.
 * Each submission runs on an IO thread, its result is observed on the main thread and posted to
 * LiveData, and the subscription is kept in a composite so clearing the ViewModel cancels it.
 */
package com.prirelor.researchkit.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.graphql.core.scout.type.Emoticon
import com.prirelor.graphql.core.scout.type.MissionProblem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ScoutFeedbackViewModel @Inject constructor(
    private val interactor: MissionRatingInteractor
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val _liveData : MutableLiveData<ScoutViewState> = MutableLiveData(ScoutViewState())
    val viewState: LiveData<ScoutViewState>
        get() = _liveData

        fun submitRating(
            comment: String,
            emoticon: Emoticon,
            problem: List<MissionProblem>,
            screenerId : String
        ) {
            // A fresh default state is built for each call, so only its state field changes;
            // comment, emoticon, problem and screenerId keep their defaults rather than the
            // submitted values.
            val state = ScoutViewState()
            // Saving is set on this local object only and is not posted, so observers keep the
            // previous value until Saved or Error arrives.
            state.state = State.Saving
           disposables.add(interactor.submitRating(comment, emoticon, problem, screenerId)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(object : DisposableCompletableObserver() {
                   override fun onComplete() {
                       state.state = State.Saved
                       _liveData.postValue(state)
                   }

                   override fun onError(e: Throwable) {
                     state.state = State.Error
                       _liveData.postValue(state)
                   }
               }))
        }


    override fun onCleared() {
        super.onCleared()
        // Disposes any pending submission so its callbacks do not post after the ViewModel is
        // cleared.
        disposables.clear()
    }


    data class ScoutViewState(
        var state: State = State.Idle,
        var comment: String = "",
        var emoticon: Emoticon = Emoticon.NEUTRAL,
        var problem: List<MissionProblem> = emptyList(),
        var screenerId : String = ""

    )

    enum class State {
        Idle,
        Saving,
        Saved, Error, Pending, Approved
    }

}
