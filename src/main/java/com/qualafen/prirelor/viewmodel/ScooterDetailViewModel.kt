/*
 * Drives the detail screen for one scooter. init stores the id and starts a load through the
 * interactor, and the result is mapped into an immutable ViewState that is published through
 * LiveData. The user actions (marking not interested, starting a session) copy the current state,
 * so the descriptor and session id survive when only the state or sessionId changes. scooterId,
 * armScreenerId and sessionId are shared mutable fields. init has to run first, and
 * createNewSession relies on armScreenerId, which is set only by a successful load.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prirelor.core.db.model.Session
import com.prirelor.core.exception.NotAvailableException
import com.prirelor.core.exception.NotQualifiedException
import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.models.descriptor.ScooterDescriptor

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class ScooterDetailViewModel @Inject constructor(
    private val interactor: ScooterDetailInteractor,
    private val schedulers: RxSchedulers,
    private val userManager: UserManager
) : ViewModel() {
    enum class State {
        Loading,
        Loaded,
        MarkedNotInterested,
        NotQualified,
        NotAvailable,
        Error,
        SessionFinished
    }

    companion object {
        /**
         * Zero is the sentinel for "no session yet", both in the sessionId field and in ViewState.
         */
        const val NO_SESSION = 0L
    }

    /**
     * Set only inside loadScooter's map step, so it stays null until a load succeeds or when the
     * scooter has no arm screener; createNewSession uses it to pick the session target.
     */
    private var armScreenerId: Long? = null
    private val disposable = CompositeDisposable()

    private val sessionDisposable = CompositeDisposable()

    /**
     * Starts as Loading so observers see a loading state before init is called.
     */
    private val _viewState = MutableLiveData<ViewState>(ViewState(state = State.Loading))
    val viewState: LiveData<ViewState> get() = _viewState

    private var scooterId: Long = 0L

    private var sessionId: Long = NO_SESSION

    /**
     * The verification flags are private, so views read them only through showScoutIDVerification.
     */
    data class ViewState(
        val state: State? = null,
        val descriptor: ScooterDescriptor? = null,
        val sessionId: Long = NO_SESSION,
        private val isVerified: Boolean = false,
        private val isVerificationRequiredForScout: Boolean = false
    ) {
        /**
         * All three conditions must hold; for example, a null descriptor, a verified user, or a
         * user whose account does not require verification each give false.
         */
        fun showScoutIDVerification(): Boolean {
            return descriptor?.requiresVerification == true && !isVerified && isVerificationRequiredForScout
        }
    }

    /**
     * Clearing drops pending subscriptions so their callbacks cannot write to LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
        sessionDisposable.clear()
    }

    fun init(scooterId: Long) {
        this.scooterId = scooterId
        refreshData()
    }

    fun refreshData() {
        // The copy keeps the previous descriptor and sessionId visible while the state shows
        // Loading.
        _viewState.value = getCurrentViewState().copy(state = State.Loading)
        loadScooter()
    }

    fun notInterested() {
        disposable.add(
            interactor.markNotInterested(scooterId)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        _viewState.value = getCurrentViewState().copy(state = State.MarkedNotInterested)
                        trackEvent("RejectExpress")
                    }

                    override fun onError(e: Throwable) {
                        // On failure the state becomes Error, but the copy keeps the descriptor
                        // and session id.
                        Timber.e(e, "Failed to mark scooter not interested")
                        _viewState.value = getCurrentViewState().copy(state = State.Error)
                    }
                })
        )
    }

    private fun loadScooter() {
        disposable.add(
            interactor.getScooter(scooterId)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .map {
                    // This side effect runs on the main scheduler, because map comes after
                    // observeOn, as do the reads of userManager.me below.
                    armScreenerId = it.scooter.armScreener?.id

                    // A null question list becomes empty, and questions whose kind is null are
                    // dropped.
                    val questionKinds = it.scooter.questions?.mapNotNull { it.kind } ?: listOf()
                    val session = it.session
                    // SessionFinished needs both a null scooterType and a finished session; a
                    // finished session on a typed scooter still gives Loaded.
                    val state = if (it.scooter.scooterType == null && session?.finished == true) {
                        State.SessionFinished
                    } else {
                        State.Loaded
                    }
                    val requiresVerification = it.scooter.requiresVerification
                    val verificationInMins = it.scooter.garsavexTimerInMinutes ?: 0
                    val browsingConsent = userManager.me?.isBrowserDataConsent ?: false

                    val scooterDescriptor = ScooterDescriptor.create(
                        it.scooter,
                        questionKinds,
                        submissionUpdatedAt = it.submission?.updatedAt,
                        submissionFinishedAt = it.submission?.finishedAt,
                        submissionState = it.submission?.submissionState,
                        paidAt = it.submission?.payouts?.firstOrNull()?.startedAt,
                        requiresVerification = requiresVerification,
                        garsavexTimerInMinutes = verificationInMins,
                        isBrowserDataConsent = browsingConsent
                    )

                    ViewState(
                        state = state,
                        descriptor = scooterDescriptor,
                        sessionId = it.session?.id ?: NO_SESSION,
                        isVerified = userManager.me?.isVerified ?: false,
                        isVerificationRequiredForScout = userManager.me?.requiresVerification ?: false
                    )
                }
                .subscribeWith(object : DisposableSingleObserver<ViewState>() {
                    override fun onSuccess(newViewState: ViewState) {
                        // Keeps the field in step with the session id carried in the new state.
                        sessionId = newViewState.sessionId
                        _viewState.value = newViewState
                    }

                    // Every error replaces the whole state, so the descriptor and session id are
                    // dropped. The two known exceptions get their own states, and anything else
                    // becomes Error.
                    override fun onError(e: Throwable) {
                        if (e is NotQualifiedException) {
                            _viewState.value = ViewState(state = State.NotQualified)
                        } else if (e is NotAvailableException) {
                            _viewState.value = ViewState(state = State.NotAvailable)
                        } else {
                            _viewState.value = ViewState(state = State.Error)
                        }
                    }
                })
        )
    }

    /**
     * With armScreenerId 7 and scooterId 42, the session targets "screener" 7 with assoc id 42;
     * with no arm screener it targets "scooter" 42 with a null assoc id.
     */
    fun createNewSession() {
        val id = armScreenerId ?: scooterId
        val missionableType = if (armScreenerId == null) "scooter" else "screener"
        val missionableAssocId: Long? = if (armScreenerId == null) null else scooterId
        val session = Session().apply {
            missionableId = id
            this.missionableType = missionableType
            this.missionableAssocId = missionableAssocId
        }
        disposable.add(
            interactor.saveSession(session)
                .observeOn(schedulers.main)
                .subscribeWith(object : DisposableSingleObserver<Session>() {
                    override fun onSuccess(session: Session) {
                        sessionId = session.id
                        // Only sessionId changes here; the state field keeps whatever value it had
                        // before.
                        _viewState.value = getCurrentViewState().copy(sessionId = sessionId)
                        trackEvent("StartExpress")
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Failed to create new scooter session")
                        _viewState.value = getCurrentViewState().copy(state = State.Error)
                    }
                })
        )
    }

    /**
     * Falls back to an empty ViewState, whose state is null, when LiveData holds no value.
     */
    private fun getCurrentViewState() = viewState.value ?: ViewState()

    /**
     * Each event is tagged with the scooterId held at the time of the call.
     */
    private fun trackEvent(event: String) {
        Track.log(
            Event.Builder(event)
                .set("scooterId", scooterId)
                .build()
        )
    }
}
