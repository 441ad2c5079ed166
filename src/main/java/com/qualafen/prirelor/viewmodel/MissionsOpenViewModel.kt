/*
 * Turns five interactor streams into two card lists: invitations from invited missions and panels,
 * and work in progress from accepted missions, panels and express tasks. Every emission rebuilds
 * and re-sorts the affected list. The pair reaches viewState on the main thread through one
 * subscription, which is kept until onCleared.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.models.cards.Card
import com.qualafen.prirelor.models.cards.ExpressV2InProgressCard
import com.qualafen.prirelor.models.cards.LiveCard
import com.qualafen.prirelor.models.cards.MissionCard
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The open missions tab: invitations (diary missions and live panels not yet accepted) and the
 * work in progress (accepted missions and panels, started quick tasks), newest first.
 */
class MissionsOpenViewModel @Inject constructor(
    private val interactor: MissionsInteractor,
    private val schedulers: RxSchedulers,
) : ViewModel() {

    data class ViewState(
        val invitationsCards: List<Card> = emptyList(),
        val inProgressCards: List<Card> = emptyList(),
    )

    private val disposables = CompositeDisposable()
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = _viewState

    init {
        // startWith(emptyList) gives each source a first value, because combineLatest emits
        // nothing until every source has emitted once; without it, one slow or silent stream would
        // keep the other's cards off the screen.
        val invitations = Observable.combineLatest(
            interactor.getMissionsInvited().map<List<Card>> { MissionCard.buildMissionCards(it) }.startWith(emptyList<Card>()),
            interactor.getPanelsInvited().map<List<Card>> { LiveCard.buildLiveCards(it) }.startWith(emptyList<Card>()),
        ) { missions, panels -> newestFirst(missions + panels) }

        // Same pattern with three sources; the lists are concatenated and then sorted together, so
        // mission, panel and express cards interleave by date rather than group by kind.
        val inProgress = Observable.combineLatest(
            interactor.getMissionsAccepted().map<List<Card>> { MissionCard.buildMissionCards(it) }.startWith(emptyList<Card>()),
            interactor.getPanelsAccepted().map<List<Card>> { LiveCard.buildLiveCards(it) }.startWith(emptyList<Card>()),
            interactor.getExpressV2Accepted().map<List<Card>> { ExpressV2InProgressCard.buildExpressV2Cards(it) }.startWith(emptyList<Card>()),
        ) { missions, panels, express -> newestFirst(missions + panels + express) }

        // An error from any source ends the whole chain; it is logged and viewState keeps its last
        // value.
        disposables.add(
            Observable.combineLatest(invitations, inProgress) { i, p -> ViewState(i, p) }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ _viewState.value = it }, { Timber.e(it, "Failed to load open missions") })
        )
    }

    /**
     * Largest invitedAt first; sortedByDescending returns a new list and keeps input order for
     * equal dates, so missions stay ahead of panels when both share a date.
     */
    private fun newestFirst(cards: List<Card>): List<Card> = cards.sortedByDescending { it.invitedAt }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
