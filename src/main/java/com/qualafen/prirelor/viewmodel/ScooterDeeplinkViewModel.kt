/*
 * init drives one Rx chain: the interactor's scooter lookup, a routing step and, only for a
 * non-web submission, a session lookup or save before the result is posted. Loading is the only
 * state that is not a final answer; every path, failure included, ends in one Loaded value for the
 * screen.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.db.model.Session
import com.prirelor.core.use.GetScooterForDeeplinkInteractor
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.type.ScooterPlatform
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Decides where a link to a quick task leads: its detail screen when nothing was submitted yet, the
 * questionnaire for a submission in progress, or the magic-link screen for a web task.
 */
class ScooterDeeplinkViewModel @Inject constructor(
    private val interactor: GetScooterForDeeplinkInteractor,
    private val prirelorDatabase: PrirelorDatabase,
    private val rxSchedulers: RxSchedulers,
) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()

        sealed class Loaded : ViewState() {
            data class GotoScooterDetail(val scooterId: Long) : Loaded()
            data class GotoQuestionnaire(val sessionId: Long) : Loaded()
            data class GotoMagicLink(val scooterId: Long) : Loaded()
            object Close : Loaded()
        }
    }

    private val disposables = CompositeDisposable()
    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> get() = _viewState

    fun init(scooterId: Long) {
        // Reset first, so a repeated call shows Loading again until its own result arrives.
        _viewState.value = ViewState.Loading
        disposables.add(
            interactor.getScooter(scooterId)
                .flatMap { data ->
                    // No scooter means the link is for a task this user cannot see.
                    val scooter = data.scooters?.firstOrNull() ?: return@flatMap Single.just<ViewState>(ViewState.Loaded.Close)
                    val submission = scooter.submission
                    when {
                        submission == null -> Single.just<ViewState>(ViewState.Loaded.GotoScooterDetail(scooterId))
                        // The platform is read from the submission's own scooter; if that scooter
                        // is null, the comparison is false and the questionnaire path is taken.
                        submission.scooter?.platform == ScooterPlatform.WEB ->
                            Single.just<ViewState>(ViewState.Loaded.GotoMagicLink(scooterId))
                        else -> findOrCreateSession(scooterId).map<ViewState> { ViewState.Loaded.GotoQuestionnaire(it.id) }
                    }
                }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({ _viewState.value = it }, {
                    Timber.e(it, "Failed to route scooter deeplink")
                    // Close on failure so the screen never stays on Loading.
                    _viewState.value = ViewState.Loaded.Close
                })
        )
    }

    /**
     * Reuses the first stored session for this scooter and saves a new one only when the DAO
     * returns null or an empty list. Example: scooterId 7 with no stored session saves
     * Session(missionableId = 7, missionableType = "scooter"), and the id of the session the save
     * returns goes into GotoQuestionnaire.
     */
    private fun findOrCreateSession(scooterId: Long): Single<Session> {
        val existing = prirelorDatabase.sessionDao().getSessions(scooterId, SCOOTER)?.firstOrNull()
        if (existing != null) return Single.just(existing)
        return interactor.saveSession(Session(missionableId = scooterId, missionableType = SCOOTER))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private companion object {
        /**
         * Shared by the lookup and the save, so a session saved here is found by the next lookup.
         */
        const val SCOOTER = "scooter"
    }
}
