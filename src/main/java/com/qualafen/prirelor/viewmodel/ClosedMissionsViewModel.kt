/*
 * loadClosedMissions cancels any earlier load, then zips three interactor sources and turns each
 * record into a ClosedMission. It sorts the merged list and posts it as a ViewState. Work runs on
 * the io scheduler and results are written on main. A signed-out user skips the request entirely.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.api.transforms.AppearanceTransform
import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.models.listitems.ClosedMission
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import javax.inject.Inject
import timber.log.Timber

/**
 * Loads the closed diary missions, closed live panels and finished quick tasks into one list, the
 * most recently closed first.
 */
class ClosedMissionsViewModel @Inject constructor(
    private val interactor: ClosedMissionsInteractor,
    private val userManager: UserManager,
    private val rxSchedulers: RxSchedulers,
) : ViewModel() {

    enum class State { Loading, Loaded, Error }

    data class ViewState(
        val state: State = State.Loading,
        val closedMissions: List<ClosedMission> = emptyList(),
    )

    private val disposables = CompositeDisposable()
    /**
     * Starts as Loading with an empty list, so the screen shows progress before the first call.
     */
    private val _viewState = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> get() = _viewState

    fun loadClosedMissions() {
        // Cancels a load still in flight, so an older result cannot overwrite a newer one.
        disposables.clear()
        // Nothing is closed for a signed-out user.
        if (!userManager.isUserLoggedIn) {
            // Loaded with an empty list, so a signed-out user sees no missions instead of an
            // error.
            _viewState.value = ViewState(State.Loaded)
            return
        }
        // The current list stays while reloading, so returning to the tab does not blank it.
        _viewState.value = _viewState.value?.copy(state = State.Loading) ?: ViewState()
        // zip waits for all three sources, and any failure fails the whole load. Panels are a
        // stream, so first takes only its first list, or an empty list if it completes without
        // emitting. The merged list is then sorted by closedAt, newest first: closedAt 3, 9, 5
        // gives 9, 5, 3. The sort is stable, so ties keep missions before panels before quick
        // tasks.
        disposables.add(
            Single.zip(
                interactor.getClosedMissions(),
                interactor.getClosedPanels().first(emptyList()),
                interactor.getFinishedExpressV2Submissions(),
                Function3 { missions, panels, submissions ->
                    missions.map {
                        // Missions and panels keep their own appearance only when customBranding
                        // is set; otherwise it is null.
                        ClosedMission(it.id, MissionableType.Mission, it.name, it.billboardUrl,
                            if (it.customBranding) it.appearance else null, it.closedAt, it.isSanitized())
                    } + panels.map {
                        ClosedMission(it.id, MissionableType.Panel, it.name, it.billboardUrl,
                            if (it.customBranding) it.appearance else null, it.closedAt, it.isSanitized())
                    } + submissions.map {
                        // Quick tasks use scooterId as id and finishedAt as closing time. They
                        // always carry an appearance converted by AppearanceTransform and count as
                        // sanitized once dataDeletedAt is set.
                        ClosedMission(it.scooterId, MissionableType.Scooter, it.name, it.billboardUrl,
                            AppearanceTransform.transformToDB(it.appearance), it.finishedAt, it.dataDeletedAt != null)
                    }
                }
            )
                .map { list -> list.sortedByDescending { it.closedAt } }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({ _viewState.value = ViewState(State.Loaded, it) }, {
                    Timber.e(it, "Failed to load closed missions")
                    // The list is dropped here, unlike the Loading step above, which keeps it.
                    _viewState.value = ViewState(State.Error)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any pending load, so its callbacks never touch the LiveData after clearing.
        disposables.clear()
    }
}
