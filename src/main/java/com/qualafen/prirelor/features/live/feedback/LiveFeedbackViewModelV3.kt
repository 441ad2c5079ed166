/*
 * Drives the live feedback screen: getLiveFlagMission loads mission details into the view state,
 * and addRating converts three 1..5 ranks to a 0..1 scale and submits them. Both calls run the
 * interactor on the io scheduler, observe on the main thread and post a copy of the current
 * ViewState with a new State. One LiveData therefore carries the loading, saving, saved and error
 * status alongside the mission fields. Every subscription is collected in the shared
 * CompositeDisposable.
 */
package com.qualafen.prirelor.features.live.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.api.Optional
import com.prirelor.core.api.calls.GetLiveFlagMission
import com.prirelor.graphql.core.api.type.RatingScaleInput
import com.prirelor.graphql.core.api.type.RewardType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LiveFeedbackViewModelV3 @Inject constructor(
        private val interactor: LiveFeedbackInteractor ) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val _viewState = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> get() = _viewState

    /**
     * Saving is posted before the request. For example, audio 4, video 2 and rankScreen 5 become
     * 0.75, 0.25 and 1.0.
     */
    fun addRating(interviewId: Long, audio: Int, video: Int, rankScreen: Int) {
        _viewState.postValue(currentViewState().copy(state = State.Saving))
        // The arguments are positional: audio, an absent second value, rankScreen, then video, so
        // their order decides which field each value fills.
        val ratings = RatingScaleInput(
                Optional.present(mapToRatingScaleInput(audio)),
                Optional.Absent,
                Optional.present(mapToRatingScaleInput(rankScreen)),
                Optional.present(mapToRatingScaleInput(video))
        )
        disposables.add(
                interactor.addRating(interviewId, ratings)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableCompletableObserver() {
                            override fun onComplete() {
                                _viewState.postValue(currentViewState().copy(state = State.Saved))
                            }

                            override fun onError(e: Throwable) {
                                // On failure only state changes to Error, and the previously
                                // loaded name, billboardUrl and reward fields remain.
                                _viewState.postValue(currentViewState().copy(state = State.Error))
                            }

                        })
        )
    }

    // Maps a 1..5 rank onto the 0.0..1.0 rating scale; anything else is 0.0
    private fun mapToRatingScaleInput(num: Int): Double = when (num.toString()) {
        "2" -> .25
        "3" -> .5
        "4" -> .75
        "5" -> 1.0
        else -> 0.0
    }

    fun getLiveFlagMission(panelId: Long) {
        disposables.add(
                interactor.getLiveFlagMission(panelId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<GetLiveFlagMission.Result>() {
                            override fun onSuccess(result: GetLiveFlagMission.Result) {
                                // After the named state argument, name, billboardUrl, reward and
                                // rewardType are filled positionally in ViewState's declaration
                                // order.
                                _viewState.postValue(
                                        currentViewState().copy(state = State.Loaded, result.name, result.billboardUrl, result.reward, result.rewardType)
                                )
                            }

                            override fun onError(e: Throwable) {
                                _viewState.postValue(currentViewState().copy(state = State.Error))
                            }

                        })
        )
    }

    /**
     * Falls back to a fresh default ViewState (Loading, empty strings, UNKNOWN__ reward type) when
     * the LiveData holds no value.
     */
    private fun currentViewState() = (_viewState.value ?: ViewState())

    data class ViewState(
            var state: State = State.Loading,
            var name: String = "",
            var billboardUrl: String = "",
            var reward: String = "",
            var rewardType: RewardType = RewardType.UNKNOWN__) {
        // Only NONE counts as no reward, so the default UNKNOWN__ type also returns true.
        fun hasReward(): Boolean {
            return rewardType != RewardType.NONE
        }
    }

    enum class State{
        Loading, Loaded, Saving, Saved, Error
    }
}
