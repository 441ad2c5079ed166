/*
 * Holds the state of a scheduling screen for one panel and interview: init stores the ids and
 * loads timeslots once, and book reserves a slot through the repository. Each request runs on the
 * io scheduler and is observed on main, and its observer posts a new ViewState to the LiveData.
 * Both flows copy the current ViewState and change only its state or data. All subscriptions share
 * one CompositeDisposable that is cleared in onCleared.
 */
package com.qualafen.prirelor.viewmodel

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

class LiveSchedulingNativeViewModel @Inject constructor(
    private val repo: LiveRepo,
    private val getTimeslots: GetPanelTimeslotsForSchedulingScreenUseCase,
    private val schedulers: RxSchedulers
) : ViewModel() {

    private val disposable = CompositeDisposable()
    private val liveData: MutableLiveData<ViewState> = MutableLiveData(ViewState())
    /**
     * -1 means init has not run yet; init checks for this value to decide whether to load.
     */
    private var panelId = -1L
    private var interviewId = -1L

    fun getViewState(): LiveData<ViewState> = liveData

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending requests so their observers no longer post to the LiveData.
        disposable.clear()
    }

    fun init(panelId: Long, interviewId: Long) {
        // A different panelId after the first init throws IllegalArgumentException; the same
        // panelId is ignored, so init(5, 9) then init(5, 10) keeps interviewId 9 and does not
        // refresh.
        require(this.panelId == -1L || this.panelId == panelId) { "Cannot change panelId once set" }

        if (this.panelId == -1L) {
            this.panelId = panelId
            this.interviewId = interviewId
            refresh()
        }
    }

    fun book(startsAt: Date, endsAt: Date) {
        // Booking keeps the loaded panel data and timeslots; only the state field changes.
        liveData.postValue(currentViewState().copy(state = State.Booking))

        // interviewId is the value stored by the first init call.
        repo.bookTimeslot(interviewId, startsAt, endsAt)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribeWith(getBookTimeslotObserver())
            .let { disposable.add(it) }
    }

    /**
     * Errors are logged and the state becomes Error; no retry is made.
     */
    private fun refresh() {
        // Because of subscribeOn, the map into a ViewState runs on the io scheduler along with the
        // request.
        getTimeslots.getPanelTimeslots(panelId)
            .map(buildViewState())
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribeWith(getRefreshDataObserver())
            .let { disposable.add(it) }
    }

    private fun getRefreshDataObserver(): DisposableSingleObserver<ViewState> {
        return object : DisposableSingleObserver<ViewState>() {
            override fun onSuccess(viewState: ViewState) {
                // The mapped ViewState still has the default Loading state, so the state is set
                // here: an empty timeslot list gives LoadedNoTimeSlots, anything else gives
                // Loaded.
                liveData.postValue(
                    viewState.copy(
                        state = if (viewState.timeSlots.isEmpty())
                            State.LoadedNoTimeSlots else State.Loaded
                    )
                )
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Failed to get timeslots")
                // Earlier data stays in place and only the state becomes Error.
                liveData.postValue(currentViewState().copy(state = State.Error))
            }
        }
    }

    private fun getBookTimeslotObserver(): DisposableCompletableObserver {
        return object : DisposableCompletableObserver() {
            override fun onComplete() {
                liveData.postValue(currentViewState().copy(state = State.Booked))
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Failed to book timeslot!")
                liveData.postValue(currentViewState().copy(state = State.Error))
            }
        }
    }

    /**
     * The LiveData starts with a ViewState, so the fallback only matters if its value is null.
     */
    private fun currentViewState() = liveData.value ?: ViewState()

    private fun buildViewState(): Function<GetPanelTimeslotsForSchedulingScreenResponse.Panel, ViewState> {
        return Function { t ->
            val availableTimeslots = TimeslotAvailableCreator(t.timeslots!!).buildAvailableTimeslots()
            ViewState(
                panelName = t.name,
                panelDeviceType = t.deviceType,
                timeSlots = availableTimeslots
            )
        }
    }

    /**
     * Defaults describe a screen that is still loading, with no panel details and no days.
     */
    data class ViewState(
        val state: State = State.Loading,
        val panelName: String? = null,
        val panelDeviceType: String? = null,
        val panelDurationInSeconds: Long = 0L,
        val timeSlots: List<Day> = emptyList()
    )

    enum class State {
        /**
         * refresh leads to Loaded, LoadedNoTimeSlots or Error, and book moves to Booking and then
         * Booked or Error.
         */
        Loading, Loaded, LoadedNoTimeSlots, Booking, Booked, Error
    }
}
