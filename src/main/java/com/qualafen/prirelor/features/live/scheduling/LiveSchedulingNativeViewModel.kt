/*
 * Loads a panel's available time slots and books one for an interview, publishing every step as a
 * ViewState through LiveData. init stores the ids once and triggers refresh, which maps the panel
 * response through TimeslotAvailableCreator into days and ends in Loaded, LoadedNoTimeSlots or
 * Error. book posts Booking, runs the repository call and ends in Booked or Error, copying the
 * current state so that panel data survives each transition. Both requests run on the io
 * scheduler, deliver on main, and are held in one CompositeDisposable that is cleared in
 * onCleared.
 */
package com.qualafen.prirelor.features.live.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.api.responses.v4.query.panel.GetPanelTimeslotsForSchedulingScreenResponse
import com.prirelor.core.service.LiveRepo
import com.prirelor.core.use.GetPanelTimeslotsForSchedulingScreenUseCase
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.models.live.Day
import com.qualafen.prirelor.utilities.timeslot.TimeslotAvailableCreator
import io.reactivex.functions.Function
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * Used to get available timeslots and to book timeslots
 */
class LiveSchedulingNativeViewModel @Inject constructor(
    private val repo: LiveRepo,
    private val getTimeslots: GetPanelTimeslotsForSchedulingScreenUseCase,
    private val schedulers: RxSchedulers
) : ViewModel() {

    enum class State {
        Loading,
        Loaded,
        LoadedNoTimeSlots,
        Booking,
        Booked,
        Error
    }

    /**
     * The defaults describe the initial Loading state with no panel data; later transitions use
     * copy, so only the state field changes.
     */
    data class ViewState(
        val state: State = State.Loading,
        val panelName: String? = null,
        val panelDeviceType: String? = null,
        val panelDurationInSeconds: Long = 0L,
        val timeSlots: List<Day> = emptyList()
    )

    private val disposable = CompositeDisposable()
    /**
     * Starts with a default ViewState, so the value is non-null from the beginning.
     */
    private val liveData = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState>
        get() = liveData

    /**
     * A value of -1 means init has not stored any ids yet.
     */
    private var panelId: Long = -1
    private var interviewId: Long = -1

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * @param panelId id of panel
     * @param interviewId id of interview
     */
    fun init(panelId: Long, interviewId: Long) {
        // A repeated init with the same panelId does nothing, while a different panelId makes
        // require throw; for example, init(5, 9) followed by init(5, 10) keeps interviewId 9 and
        // does not reload, but init(7, 1) throws.
        require(!(this.panelId != -1L && this.panelId != panelId)) {
            "Cannot change panelId once set"
        }
        if (this.panelId == -1L) {
            this.panelId = panelId
            this.interviewId = interviewId
            refresh()
        }
    }

    /**
     * @param startsAt start time
     * @param endsAt end time
     */
    fun book(startsAt: Date, endsAt: Date) {
        // Booking is posted before the request starts so the spinner appears at once; copy keeps
        // the panel name, device type and slots.
        liveData.postValue(currentViewState().copy(state = State.Booking))
        disposable.add(
            repo.bookTimeslot(interviewId, startsAt, endsAt)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribeWith(bookTimeslotObserver)
        )
    }

    /**
     * The mapping to ViewState runs in the Single chain, so it executes on the io scheduler along
     * with the fetch.
     */
    private fun refresh() {
        disposable.add(
            getTimeslots.getPanelTimeslots(panelId)
                .map(buildViewState())
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribeWith(refreshDataObserver)
        )
    }

    /**
     * The response's timeslots must be non-null; a null list throws inside map, and RxJava routes
     * that exception to refreshDataObserver.onError. The ViewState built here still has state
     * Loading, and onSuccess replaces it.
     */
    private fun buildViewState(): Function<GetPanelTimeslotsForSchedulingScreenResponse.Panel, ViewState> = Function { panel ->
        val timeslots = panel.timeslots!!
        val availableDays = TimeslotAvailableCreator(timeslots).buildAvailableTimeslots()
        ViewState(panelName = panel.name, panelDeviceType = panel.deviceType, timeSlots = availableDays)
    }

    /**
     * Declared as a getter, so each access creates a fresh one-shot observer for its own
     * subscription.
     */
    private val refreshDataObserver: DisposableSingleObserver<ViewState>
        get() = object : DisposableSingleObserver<ViewState>() {
            override fun onSuccess(viewState: ViewState) {
                // An empty day list selects LoadedNoTimeSlots, so the fragment shows the empty
                // view instead of an empty list.
                val newState = if (viewState.timeSlots.isEmpty()) State.LoadedNoTimeSlots else State.Loaded
                liveData.postValue(viewState.copy(state = newState))
            }

            override fun onError(throwable: Throwable) {
                // Logged and surfaced as Error so the spinner is replaced.
                Timber.e(throwable, "Failed to get timeslots")
                liveData.postValue(currentViewState().copy(state = State.Error))
            }
        }

    /**
     * Also a getter, so every book call subscribes a new observer.
     */
    private val bookTimeslotObserver: DisposableCompletableObserver
        get() = object : DisposableCompletableObserver() {
            override fun onComplete() {
                liveData.postValue(currentViewState().copy(state = State.Booked))
            }

            override fun onError(throwable: Throwable) {
                Timber.e(throwable, "Failed to book timeslot!")
                // Error keeps the rest of the current state, so the panel data and slots stay as
                // they were.
                liveData.postValue(currentViewState().copy(state = State.Error))
            }
        }

    /**
     * Falls back to a default ViewState when LiveData has no value; postValue updates the value
     * later on the main thread, so a state that was posted but not yet applied is not seen here.
     */
    private fun currentViewState(): ViewState {
        return liveData.value ?: ViewState()
    }
}
