/*
 * Shows the board of the moderator's current stim as LiveData: Loading during a fetch, Ready with
 * a page URL or generated HTML, Error when the fetch fails or neither can be made, and Close when
 * the stim ends. Session events are followed from construction, so a NewStim fetches its board and
 * a CloseStim closes it. start sets the panel id that every fetch uses and loads the first board.
 */
package com.qualafen.prirelor.features.live.incall.daily.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.api.model.Board
import com.prirelor.core.api.model.Stim
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.features.live.incall.daily.service.LiveRemoteRepo
import com.qualafen.prirelor.features.live.incall.daily.session.DailySession
import com.qualafen.prirelor.features.live.incall.daily.session.DailySessionImplV2
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * The board the moderator shares during a call: a URL stim is shown as its page, media stims as
 * one generated page. The moderator's next stim replaces it; closing it is told to the room.
 */
@HiltViewModel
class LiveStimViewModelV2 @Inject constructor(
    private val liveRemoteRepo: LiveRemoteRepo,
    private val sessionManager: DailySessionImplV2,
    private val htmlGenerator: MediaStimHtmlGenerator,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        /**
         * readyState fills exactly one of url and html.
         */
        data class Ready(val url: String?, val html: String?) : ViewState()
        object Error : ViewState()
        object Close : ViewState()
    }

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    private val disposables = CompositeDisposable()
    /**
     * Stays -1 until start, so a NewStim that comes first is fetched with it.
     */
    private var panelId = -1L

    init {
        disposables += sessionManager.events
            .observeOn(rxSchedulers.main)
            .subscribe { event ->
                when (event) {
                    is DailySession.Event.NewStim -> loadBoard(event.boardId)
                    DailySession.Event.CloseStim -> _viewState.value = ViewState.Close
                    else -> {}
                }
            }
    }

    fun start(panelId: Long, boardId: Long) {
        this.panelId = panelId
        loadBoard(boardId)
    }

    /** The scout closed the stim. */
    fun close() {
        // Without a live socket the session drops the message, but the screen still closes.
        sessionManager.sendScoutClosedStim()
        _viewState.value = ViewState.Close
    }

    private fun loadBoard(boardId: Long) {
        // An earlier fetch that is still running is not cancelled, so with overlapping stims the
        // last one to finish sets the state.
        _viewState.value = ViewState.Loading
        disposables += liveRemoteRepo.getBoard(panelId, boardId)
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribeBy(
                onError = {
                    Timber.e(it, "Failed to load board $boardId")
                    _viewState.value = ViewState.Error
                },
                onSuccess = { _viewState.value = readyState(it) }
            )
    }

    private fun readyState(board: Board): ViewState {
        // The first URL stim wins. One with a null url counts as none and falls through to
        // generated HTML.
        val url = board.stims.firstOrNull { it.kind == Stim.Kind.URL }?.url
        val html = if (url == null) htmlGenerator.generate(board) else null
        // Example: a board without URL stims whose generator returns null gives Error.
        return if (url == null && html == null) ViewState.Error else ViewState.Ready(url, html)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
