/*
 * Runs one questionnaire session on screen. It loads a Session, makes sure the session has a
 * server respondable record (a snippet for "mission", a submission for "screener" and "scooter"),
 * and asks Questionnaire for the current position. processCurrentPosition then turns each position
 * into a QuestionnaireViewState, which is published through LiveData. User actions go through
 * saveAndMove or through direct Questionnaire calls. That work runs on the io scheduler and
 * returns on main, where the next state is chosen. The session, sessionId, vectorClock and
 * trackIds fields are shared across these steps. The Loading, Saving and Error states block new
 * input while a call is running.
 */
package com.prirelor.researchkit.ui

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirelor.camerakit.screenrecorder.TracksRecorder
import com.prirelor.core.AppInfo
import com.prirelor.core.ContextProvider
import com.prirelor.core.api.calls.CreateSnippet
import com.prirelor.core.api.calls.CreateSubmission
import com.prirelor.core.api.calls.GetSubsequentScooterInformation
import com.prirelor.core.api.calls.toApiInquiryTrackType
import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.core.api.model.MobileUsabilityRecordingType
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.api.model.SourceInput
import com.prirelor.core.api.model.Submission
import com.prirelor.core.api.model.GarsavexSessionStatus
import com.prirelor.core.api.model.WebViewNavigationControls
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.db.model.Session
import com.prirelor.core.exception.PrirelorApiError
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.IFeatures
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.service.UploadRepo
import com.prirelor.core.service.toUploadTrackType
import com.prirelor.core.uploader.Uploader
import com.prirelor.core.use.CreateOrUpdateUploadUseCase
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.researchkit.next.Questionnaire
import com.prirelor.researchkit.next.Questionnaire.CurrentPosition.ArmAccepted
import com.prirelor.researchkit.next.Questionnaire.CurrentPosition.End
import com.prirelor.researchkit.next.Questionnaire.CurrentPosition.QuestionAnswer
import com.prirelor.researchkit.next.UsabilityEventsProcessor
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.Close
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.Complete
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.DiaryMinReqMet
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.Error
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.ErrorPrirelorAPI
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.IDVerification
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.IDVerificationUnsuccessful
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.KnockedOut
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.Loading
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.Questions
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.RequiresInformedConsent
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.Saving
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.ScooterAccepted
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.ScooterCompleted
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.ScooterMagicLink
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.ScreenerComplete
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.SubmissionLimit
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.Summary
import com.prirelor.researchkit.ui.QuestionnaireViewState.State.UsabilityOnboarding
import com.prirelor.researchkit.ui.screenrecord.TaskAppUrlDelegate
import com.prirelor.researchkit.ui.screenrecord.TaskState
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * One instance is shared by every questionnaire screen, so all per-session fields must be brought
 * back to their defaults through init or reset before another session uses them.
 */
@Singleton
class NextApiQuestionnaireViewModel @Inject constructor(
    private val interactor: QuestionnaireInteractor,
    private val questionnaire: Questionnaire,
    private val createSnippet: CreateSnippet,
    private val createSubmission: CreateSubmission,
    private val getSubsequentScooterInformation: GetSubsequentScooterInformation,
    private val db: PrirelorDatabase,
    private val uploadRepo: UploadRepo,
    private val rxSchedulers: RxSchedulers,
    private val usabilityEventsProcessor: UsabilityEventsProcessor
) : IQuestionnaireViewModel {

    /**
     * Holds every running Rx subscription of the current session. clear() disposes them, so a late
     * result from an earlier session can't write into liveData.
     */
    private val disposable = CompositeDisposable()
    /**
     * Stays true until the first loadCurrentProgress of a "scooter" session, which then shows
     * ScooterAccepted instead of reading the position. init(Long) and reset set it back to true;
     * init(Session) leaves it as is.
     */
    private var initialLoad = true

    /**
     * 0 means no session is loaded. init(Long) compares against this value and returns early for
     * the id already loaded.
     */
    private var sessionId = 0L
    private var session: Session? = null

    // Used to sync timing between States
    private var vectorClock = 0L

    /**
     * Starts with a default state and is never set to null here. Every update copies
     * currentData(), so fields not named in a copy keep their earlier values across states.
     */
    private val liveData = MutableLiveData(QuestionnaireViewState())

    /**
     * Server track ids per track type, given through setTrackIds. Entries are removed as
     * findAndRemoveTrackId pairs them with uploads, so each id is attached to at most one upload.
     */
    private var trackIds: Map<InquiryTrackType, Long>? = null

    override val viewState: LiveData<QuestionnaireViewState>
        get() = liveData

    private var percentComplete = 0f

    /**
     * Puts the singleton back to its first-use condition. It does this without touching the
     * database or the recorder, only TaskState and the in-memory fields.
     */
    override fun reset() {
        TaskState.reset()

        // Subscriptions are disposed before the fields are cleared, so no callback can run
        // afterwards with the old session in hand.
        disposable.clear()

        initialLoad = true
        sessionId = 0
        vectorClock = 0
        session = null

        liveData.value = QuestionnaireViewState()

        trackIds = null
    }

    override fun init(sessionId: Long) {
        // The same id twice is a no-op: the running load and the published state are kept instead
        // of being restarted.
        if (sessionId == this.sessionId) return

        // This view model is a singleton: what an earlier questionnaire still has running (its
        // submission, its position) would otherwise land in this session.
        disposable.clear()

        // The state is switched to Loading at once. saveAndMove ignores answers while Loading, so
        // input given before the session arrives is dropped.
        liveData.value = currentData().copy(
            state = Loading
        )

        initialLoad = true

        this.sessionId = sessionId

        // getSession is read only once through firstOrError. If the stream ends without a session,
        // or fails, the error branch publishes Error.
        disposable.add(
            interactor.getSession(sessionId)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Session>() {
                    override fun onSuccess(session: Session) {
                        init(session)
                    }

                    override fun onError(e: Throwable) {
                        liveData.value = currentData().copy(
                            state = Error)
                    }
                })
        )
    }

    /**
     * Entry point once a Session object is in hand. It is also used directly by
     * informedConsentSigned and after an arm acceptance swaps in a new session. The new session
     * and its id replace the old ones before any call that reads them.
     */
    fun init(newSession: Session) {
        Timber.d("*** init *** $newSession")
        this.session = newSession
        this.sessionId = newSession.id

        questionnaire.init(newSession)

        liveData.value = currentData().copy(
            state = Loading,
            session = newSession
        )

        // A quick task's questions take its usability recording settings, so it is read first.
        val scooterId = newSession.scooterId()
        // Without a quick-task id the session starts directly. Otherwise start waits for the quick
        // task to load, and a load failure goes to showError, so no position is read.
        if (scooterId == null) {
            start(newSession)
        } else {
            disposable.add(
                interactor.getbScooter(scooterId)
                    .observeOn(rxSchedulers.main)
                    .subscribe({
                        // Questionnaire is initialised a second time, now with the quick task, so
                        // its questions carry that task's settings.
                        questionnaire.init(newSession, it.scooter)
                        start(newSession)
                    }, {
                        Timber.e(it, "Failed to load quick task $scooterId")
                        showError(it)
                    })
            )
        }
    }

    /**
     * A null respondableId means no server record exists yet. The record is created first, and its
     * create callback then loads progress. A missionableType other than the three listed starts no
     * call.
     */
    private fun start(newSession: Session) {
        if (newSession.respondableId == null) {
            when (newSession.missionableType) {
                "mission" -> createSnippet()
                "screener", "scooter" -> createSubmission()
            }
        } else {
            loadCurrentProgress(newSession)
        }
    }

    /**
     * In ScooterAccepted this only moves to IDVerification, with no Questionnaire call. In any
     * other state it shows Saving, asks for the current position and clears justAccepted before
     * handing the position on.
     */
    override fun current() {
        Timber.d("*** current ***")

        if (liveData.value?.state == ScooterAccepted) {
            liveData.value = currentData().copy(
                state = IDVerification
            )
            return
        }

        liveData.value = currentData().copy(
            state = Saving
        )

        disposable.add(
            questionnaire.current()
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableSingleObserver<Questionnaire.CurrentPosition>() {
                    override fun onSuccess(currentPosition: Questionnaire.CurrentPosition) {
                        liveData.value = currentData().copy(
                            justAccepted = false
                        )
                        // Direction.Current means neither the Backward nor the ForwardThenExit
                        // branch in processCurrentPosition applies.
                        processCurrentPosition(currentPosition, Questionnaire.Direction.Current)
                    }

                    override fun onError(e: Throwable) {
                        showError(e)
                    }
                })
        )
    }

    override fun next(answer: Answer) {
        Timber.d("*** next ***")
        // Forward saves the answer and moves on. From Summary, saveAndMove turns a Forward into
        // complete() instead.
        saveAndMove(answer, Questionnaire.Direction.Forward)
    }

    @Deprecated("No longer supported")
    override fun previous() {
        Timber.d("*** previous ***")

        // Maps the visible state to a back action. Terminal states complete or close, and Loading,
        // Saving and IDVerification do nothing.
        when (liveData.value!!.state) {
            Questions -> {
                // In Questions, a "scooter" session completes and a "screener" session closes. Any
                // other type steps back only when SnippetBackNavigation is on for its mission id,
                // using -1 when there is no session; otherwise it closes.
                val session = liveData.value!!.session
                when (session!!.missionableType) {
                    "scooter" -> complete()
                    "screener" -> close()
                    else -> {
                        if (FeatureFlag.SnippetBackNavigation.isEnabled(
                                IFeatures.Missionable.Mission,
                                this.session?.missionableId ?: -1
                            )) {
                            saveAndMove(null, Questionnaire.Direction.Backward)
                        } else {
                            close()
                        }
                    }
                }
            }
            // From Summary, the same flag check decides between stepping back into the questions
            // and closing.
            Summary -> {
                if (FeatureFlag.SnippetBackNavigation.isEnabled(
                        IFeatures.Missionable.Mission,
                        session?.missionableId ?: -1
                    )) {
                    saveAndMove(null, Questionnaire.Direction.Backward)
                } else {
                    close()
                }
            }
            Loading -> {
            }
            Close -> close()
            Saving -> {
            }
            ScreenerComplete -> complete()
            ScooterCompleted -> complete()
            ScooterMagicLink -> complete()
            RequiresInformedConsent -> complete()
            Error -> close()
            ErrorPrirelorAPI -> close()
            KnockedOut -> complete()
            SubmissionLimit -> complete()
            Complete -> complete()
            ScooterAccepted -> complete()
            IDVerification -> {
            }
            else -> {
            }
        }
    }

    override fun save(answer: Answer) {
        Timber.d("*** save ***")

        // Direction.Current stores the answer and keeps the same question. processCurrentPosition
        // then redraws that question from the returned position.
        saveAndMove(answer, Questionnaire.Direction.Current)
    }

    override fun saveAndExit(answer: Answer) {
        Timber.d("*** save and exit ***")

        // Only Task answers may exit mid-flow. Any other kind throws IllegalStateException before
        // the state changes.
        if (answer.questionKind != QuestionKind.Task) {
            throw IllegalStateException("saveAndExit is ONLY supported for Express Task questions not " + answer.questionKind)
        }

        saveAndMove(answer, Questionnaire.Direction.ForwardThenExit)
    }

    /**
     * Records a pause event for the shown question, then stops recording and queues the track
     * uploads on the io scheduler. It ends in Complete, or in an error state if stopping or
     * queuing throws.
     */
    override fun pauseUsabilityAndExit() {

        liveData.value = currentData().copy(
            state = Saving
        )

        trackUsabilityMissionPaused()

        disposable.add(
            Completable.create { emitter ->
                stopAndUploadTrackMedia()

                emitter.onComplete()
            }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        liveData.value = currentData().copy(
                            state = Complete
                        )
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Pause Usability and Exit failed!")
                        showError(e)
                    }
                })
        )
    }

    /**
     * Used only after a "mission" session finishes. A true result means this part just met the
     * diary minimum and shows DiaryMinReqMet; false shows Complete.
     */
    private fun checkDiaryMinReqJustMet(missionId: Long, partId: Long) {
        disposable.add(
            interactor
                .checkDiaryMinReqJustMet(missionId, partId)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    {
                        if (it) {
                            Timber.d("**** All parts complete - showing DiaryMinReqMet")
                            liveData.value = currentData().copy(
                                state = DiaryMinReqMet
                            )
                        } else {
                            Timber.d("**** Not all parts complete - showing Complete")
                            liveData.value = currentData().copy(
                                state = Complete
                            )
                        }
                    },
                    {
                        showError(it)
                    }
                )
        )
    }

    /**
     * Finishes the session with the clock of the last shown position. Pending uploads start, and
     * the session row is updated as finished and sent on the main thread. Missions then check the
     * diary minimum; other types go straight to Complete.
     */
    override fun complete() {
        liveData.value = currentData().copy(
            state = Saving
        )

        disposable.add(
            questionnaire.finish(vectorClock)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        startUploads()

                        with(session!!) {
                            finished = true
                            sent = true

                            db.sessionDao()
                                .update(this)
                        }

                        // The completed state is saved only after the session row is marked
                        // finished.
                        questionnaire.saveLastCompletedSessionState()

                        when {
                            session?.missionableType == "mission" -> {
                                checkDiaryMinReqJustMet(
                                    session!!.missionableId,
                                    session!!.partId
                                )
                            }
                            else -> {
                                liveData.value = currentData().copy(
                                    state = Complete
                                )
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        showError(e)
                    }
                })
        )
    }

    private fun close() {
        liveData.value = currentData().copy(
            state = Close
        )
    }

    /**
     * Deletion runs in Questionnaire on io. Success closes the screen, and failure shows an error
     * and keeps the session.
     */
    override fun delete() {
        liveData.value = currentData().copy(
            state = Saving
        )

        disposable.add(
            questionnaire.deleteSession()
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        liveData.value = currentData().copy(
                            state = Close
                        )
                    }

                    override fun onError(e: Throwable) {
                        showError(e)
                    }
                })
        )
    }

    /**
     * Scooter ONLY notInterested
     */
    override fun notInterested() {
        // Any missionableType other than "scooter", including a missing session, throws
        // IllegalStateException with the type in the message.
        check(
            when (currentData().session?.missionableType) {
                "scooter" -> true
                else -> false
            }
        ) {
            "notInterested ONLY supports SCOOTER and not ${currentData().session?.missionableType}"
        }

        liveData.value = currentData().copy(state = Saving)

        // Recorded media and all upload rows are dropped before the not-interested call, so
        // nothing from this session is uploaded. Any failure publishes plain Error without API
        // errors.
        disposable.add(
            Completable.create { emitter ->
                stopAndDeleteTrackMedia()

                emitter.onComplete()
            }.andThen(questionnaire.notInterested())
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        // The session is marked complete only after the server call succeeds.
                        questionnaire.markSessionComplete()

                        liveData.value = currentData().copy(state = Complete)
                    }

                    override fun onError(e: Throwable) {
                        liveData.value = currentData().copy(state = Error)
                    }
                })
        )
    }

    /**
     * Inits the next session if there is one, otherwise the current session.
     */
    override fun informedConsentSigned() {
        // A pending nextSession, set by loadCurrentProgress or an arm acceptance, wins over the
        // current session. With neither, only an error is logged and the state is unchanged.
        liveData.value?.nextSession?.let {
            init(it)
        } ?: liveData.value?.session?.let {
            init(it)
        } ?: run {
            Timber.e("No session to init after informed consent signed")
        }
    }

    /**
     * Sends the progress event that processCurrentQuestionAnswer held back while onboarding. It
     * passes sessionHasTracks as isResume, so the event is sent only when the session has no
     * recorded tracks yet. currentQuestion must be set here, or the !! throws.
     */
    override fun usabilityOnboardingComplete() {
        val state = currentData()

        val question = state.currentQuestion!!.first
        trackUsabilityQuestionProgress(
            question.id,
            db.uploadDao().sessionHasTracks(sessionId)
        )

        liveData.value = state.copy(Questions)
    }

    /**
     * Creates the server snippet for this mission part. Its id becomes respondableId, the row is
     * saved, and progress is loaded with the updated session.
     */
    private fun createSnippet() {
        disposable.add(
            createSnippet.execute(session!!.missionableId, session!!.partId)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableSingleObserver<Long>() {
                    override fun onSuccess(snippetId: Long) {
                        with(session!!) {
                            respondableId = snippetId

                            db.sessionDao()
                                .update(this)

                            loadCurrentProgress(this)
                        }
                    }

                    override fun onError(e: Throwable) {
                        showError(e)
                    }
                })
        )
    }

    private fun createSubmission() {
        // Missing screener or quick-task ids are sent as -1. The submission also carries the
        // device time zone id and the app source.
        val submission = Submission.Builder()
            .setScreenerId(session!!.screenerId() ?: -1)
            .setScooterId(session!!.scooterId() ?: -1)
            .setTimeZone(TimeZone.getDefault().id)
            .setSource(SourceInput.create(ContextProvider.get(), AppInfo.versionName))
            .create()

        disposable.add(
            Single.create<Long> { emitter ->
                if (createSubmission.execute(submission)) {
                    emitter.onSuccess(createSubmission.submissionId)
                } else {
                    emitter.tryOnError(Exception("Failed to create Submission"))
                }
            }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableSingleObserver<Long>() {
                    override fun onSuccess(submissionId: Long) {
                        session!!.respondableId = submissionId

                        with(session!!) {
                            db.sessionDao()
                                .update(this)

                            loadCurrentProgress(this)
                        }
                    }

                    override fun onError(e: Throwable) {
                        showError(e)
                    }
                })
        )


    }

    /**
     * Central path for next, save, saveAndExit and back. The answer is stamped with the session
     * id, and the call is ignored while Loading, Saving or Error. From Questions or Summary it
     * saves and moves, except that Forward from Summary completes. Other terminal states are
     * ignored, and any remaining state throws.
     */
    private fun saveAndMove(answer: Answer?, direction: Questionnaire.Direction) {
        Timber.d("*** saveAndMove ***")

        answer?.sessionId = sessionId

        when (liveData.value!!.state) {
            Loading -> {
                Timber.d("Skipping saving/next/previous")
                return
            }

            Saving -> {
                Timber.d("Skipping saving/next/previous")
                return
            }

            Error -> {
                Timber.d("Skipping saving/next/previous")
                return
            }

            Questions, Summary -> {
                if (liveData.value!!.state == Summary && direction == Questionnaire.Direction.Forward) {
                    complete()
                } else {
                    Timber.d("Performing save steps")

                    // Everything the callback needs from the current question is captured before
                    // the state turns Saving, because the callback runs after later state changes.
                    val state = currentData()

                    liveData.value = state.copy(
                        state = Saving
                    )

                    val question = state.currentQuestion!!.first

                    val submissionId = session?.submissionId()
                    val snippetId = session?.snippetId()

                    // The URL of the question being left is stored after the save, so a later task
                    // question can reopen it.
                    val lastUrl = state.currentQuestion!!.first.url
                    val lastUrlRequiresAuth = state.currentQuestion!!.first.urlRequiresAuth

                    val showNav = getShowNavValue(state.currentQuestion!!.first)

                    // Media rows are created inside the Completable, so checkForMedia runs on the
                    // io scheduler before the save. An exception it throws is routed to onError
                    // and showError.
                    disposable.add(
                        Completable.create { emitter ->
                            if (answer != null) {
                                checkForMedia(question, answer)
                            }

                            emitter.onComplete()
                        }.andThen(questionnaire.save(answer, direction, vectorClock))
                            .subscribeOn(rxSchedulers.io)
                            .observeOn(rxSchedulers.main)
                            .subscribeWith(object :
                                DisposableSingleObserver<Questionnaire.CurrentPosition>() {
                                override fun onSuccess(currentPosition: Questionnaire.CurrentPosition) {
                                    // As long as we aren't clearing the url, store what the url is for the thing we are
                                    // completing.
                                    lastUrl?.let { url ->
                                        submissionId?.let {
                                            Prefs.saveLastUrlForSubmission(
                                                it,
                                                url,
                                                lastUrlRequiresAuth,
                                                showNav
                                            )
                                        }

                                        snippetId?.let {
                                            Prefs.saveLastUrlForSnippet(
                                                it,
                                                url,
                                                lastUrlRequiresAuth,
                                                showNav
                                            )
                                        }
                                    }

                                    // An accepted arm flags the view and requests a sync.
                                    // processCurrentPosition then swaps the session or shows the
                                    // magic link.
                                    if (currentPosition is ArmAccepted) {
                                        liveData.value = currentData().copy(
                                            justAccepted = true
                                        )

                                        Prefs.setSyncNeeded()
                                    }

                                    // After forward moves, non-mission sessions start uploads at
                                    // once. Missions start them in complete().
                                    if (direction == Questionnaire.Direction.Forward || direction == Questionnaire.Direction.ForwardThenExit) {
                                        if (session!!.missionableType != "mission") {
                                            startUploads()
                                        }
                                    }

                                    processCurrentPosition(currentPosition, direction)
                                }

                                override fun onError(e: Throwable) {
                                    Timber.e(e, "Failed to save and move to next question")

                                    showError(e)
                                }
                            })
                    )
                }
            }

            // These states are left by their own screens, so answers given in them are ignored.
            ScreenerComplete -> {
            }

            ScooterCompleted -> {
            }

            ScooterMagicLink -> {
            }

            Close -> {
            }

            Complete -> {
            }

            IDVerification -> {
            }

            else -> {
                // Reached for states not listed, for example UsabilityOnboarding, KnockedOut or
                // ErrorPrirelorAPI.
                throw IllegalStateException("Unknown state: ${liveData.value!!.state}")
            }
        }
    }

    /**
     * Reads the stored position and publishes session, part number and status before
     * processCurrentPosition picks the state. The first load of a "scooter" session stops at
     * ScooterAccepted instead, with the session kept as nextSession.
     */
    private fun loadCurrentProgress(session: Session) {
        Timber.d("*** loadCurrentProgress ***")

        if (initialLoad && session.missionableType == "scooter") {
            initialLoad = false

            liveData.value = currentData().copy(
                state = ScooterAccepted,
                nextSession = session
            )

            return
        }

        disposable.add(
            questionnaire.current()
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableSingleObserver<Questionnaire.CurrentPosition>() {
                    override fun onSuccess(currentPosition: Questionnaire.CurrentPosition) {
                        // Positions other than QuestionAnswer give part number -1. Statuses come
                        // only from ArmAccepted, QuestionAnswer and End; other positions clear
                        // status to null.
                        liveData.value = currentData().copy(
                            session = session,
                            partNumber = findPartNumber(currentPosition),
                            status = when (currentPosition) {
                                is ArmAccepted -> currentPosition.status
                                is QuestionAnswer -> currentPosition.status
                                is End -> currentPosition.status
                                else -> null
                            }
                        )

                        processCurrentPosition(currentPosition, Questionnaire.Direction.Current)
                    }

                    override fun onError(e: Throwable) {
                        showError(e)
                    }
                })
        )
    }

    /**
     * Fetches the summary after a mission End. It clears currentQuestion and sets percentComplete
     * to 1f, unlike indicateSummary, which leaves both as they were.
     */
    private fun loadSummary() {
        Timber.d("*** loadSummary ***")

        disposable.add(
            questionnaire.summary()
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object :
                    DisposableSingleObserver<Questionnaire.CurrentPosition.Summary>() {
                    override fun onSuccess(summary: Questionnaire.CurrentPosition.Summary) {
                        // Converts each response pair into an androidx Pair for the view state.
                        val responses = summary.responses.map { Pair(it.first, it.second) }

                        liveData.value = currentData().copy(
                            state = Summary,
                            questions = responses,
                            currentQuestion = null,
                            name = summary.name,
                            partNumber = summary.partNumber,
                            description = summary.description,
                            percentComplete = 1f
                        )
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)

                        showError(e)
                    }
                })
        )
    }

    /**
     * Chooses the next state for a position. For a question, going Backward and landing on the
     * same id (for example last 12, current 12) means there is nothing earlier, so the screen
     * closes. ForwardThenExit completes. Otherwise a recording task that is not yet recording gets
     * onboarding first.
     */
    private fun processCurrentPosition(currentPosition: Questionnaire.CurrentPosition, direction: Questionnaire.Direction) {
        when (currentPosition) {
            is QuestionAnswer -> {
                // -1 stands for no question shown yet, so Backward from that state never counts as
                // the same question.
                val lastId = liveData.value?.currentQuestion?.first?.id ?: -1
                val currentId = currentPosition.pair.first.id

                Timber.d("*** Last ID *** $lastId")
                Timber.d("*** Current ID *** $currentId")

                if (direction == Questionnaire.Direction.Backward && lastId == currentId) {
                    Timber.d("*** CLOSE ***")

                    liveData.value = currentData().copy(
                        state = Close
                    )
                } else if (direction == Questionnaire.Direction.ForwardThenExit) {
                    liveData.value = currentData().copy(
                        state = Complete
                    )
                } else {
                    if ((FeatureFlag.ForceTaskQuestionOnboarding.isEnabled() || currentPosition.pair.first.mobileUsabilityRecordingType in arrayOf(
                            MobileUsabilityRecordingType.App,
                            MobileUsabilityRecordingType.External
                        )) &&
                        !TracksRecorder.isRecording()
                    ) {
                        indicateUsabilityOnboarding(currentPosition)
                    } else {
                        indicateCurrentQuestion(currentPosition)
                    }
                }
            }

            is Questionnaire.CurrentPosition.KnockedOut -> indicateKnockedOut()
            is Questionnaire.CurrentPosition.Summary -> indicateSummary(currentPosition)
            is End -> indicateEnd(currentPosition, direction)
            is ArmAccepted -> performArmAcceptedSteps(currentPosition)
            is Questionnaire.CurrentPosition.RequiresInformedConsent -> indicateRequiresInformedConsent()
        }.let { return }
    }

    /**
     * Adds up the stored recording time in milliseconds and shows it in whole seconds, truncated.
     * For example, 90500 ms becomes 90, so the onboarding can show how much was already recorded.
     */
    private fun indicateUsabilityOnboarding(questionAnswer: QuestionAnswer) {
        val totalSeconds =
            TimeUnit.MILLISECONDS.toSeconds(findPreviouslyRecordedDuration())

        liveData.value =
            processCurrentQuestionAnswer(
                questionAnswer = questionAnswer,
                isUsabilityOnboarding = true
            )
                .copy(
                    state = UsabilityOnboarding,
                    usabilityPreviousRecordedDuration = totalSeconds
                )
    }

    private fun indicateCurrentQuestion(questionAnswer: QuestionAnswer) {
        liveData.value =
            processCurrentQuestionAnswer(
                questionAnswer = questionAnswer
            ).copy(
                state = Questions
            )
    }

    /**
     * Builds, but doesn't publish, the state for a question. Callers set the state field. It also
     * updates vectorClock to this position's clock as a side effect, which the next save or finish
     * sends back.
     */
    private fun processCurrentQuestionAnswer(
        questionAnswer: QuestionAnswer,
        isUsabilityOnboarding: Boolean = false
    ): QuestionnaireViewState {
        vectorClock = questionAnswer.vectorClock

        val question = questionAnswer.pair.first

        // Any recording type, not only App or External, counts as a task here. The progress event
        // is sent for each of them unless onboarding is shown, in which case
        // usabilityOnboardingComplete sends it.
        val isAppTask = question.mobileUsabilityRecordingType != null
        // Looks up a URL stored for this submission or snippet by an earlier save. When one
        // exists, the task view can reopen it, along with whether it needed auth.
        val showTaskUrl =
            TaskAppUrlDelegate.findPreviousUrl(session!!.submissionId(), session!!.snippetId())
        val hasTaskUrl = showTaskUrl != null

        val showNavValue = getShowNavValue(question)

        val sessionHasNoTracks = db.uploadDao().sessionHasNoTracks(sessionId)
        if (isAppTask && !isUsabilityOnboarding) {
            trackUsabilityQuestionProgress(question.id)
        }

        return currentData().copy(
            currentQuestion = Pair(question, questionAnswer.pair.second),
            stimuli = questionAnswer.stim,
            partNumber = questionAnswer.partNumber,
            mobileUsabilityRecordingType = question.mobileUsabilityRecordingType,
            mobileUsabilityCamera = question.mobileUsabilityCamera,
            usabilityPreviousUrl = showTaskUrl?.first,
            usabilityPreviousUrlRequiresAuth = showTaskUrl?.second ?: false,
            percentComplete = questionAnswer.percentComplete,
            showUsabilityWebViewNav = showNavValue,
            hasNoTracks = sessionHasNoTracks
        )
    }

    /**
     * A knockout ends the session: stored task URLs are dropped, any recording is stopped and
     * queued for upload, and the session is marked complete before KnockedOut shows.
     */
    private fun indicateKnockedOut() {
        session?.submissionId()?.let { Prefs.removeLastUrlForSubmission(it) }
        session?.snippetId()?.let { Prefs.removeLastUrlForSnippet(it) }

        stopAndUploadTrackMedia()

        questionnaire.markSessionComplete()

        liveData.value = currentData().copy(
            state = KnockedOut
        )
    }

    /**
     * Both stored URLs are removed and recording is stopped and uploaded for every session type,
     * before the type-specific end state is chosen.
     */
    private fun indicateEnd(end: End, direction: Questionnaire.Direction) {
        session?.submissionId()?.let { Prefs.removeLastUrlForSubmission(it) }
        session?.snippetId()?.let { Prefs.removeLastUrlForSnippet(it) }

        stopAndUploadTrackMedia()

        // For missions, ForwardThenExit closes and keeps the completed state; otherwise the end
        // clock is stored and the summary is loaded. Scooters show ID failure only when Garsavex
        // declined. Anything else counts as a screener and is marked complete.
        if (session!!.missionableType == "mission") {
            if (direction == Questionnaire.Direction.ForwardThenExit) {
                questionnaire.saveLastCompletedSessionState()

                liveData.value = currentData().copy(state = Close)
            } else {
                // The end position's clock is kept for the finish call that Forward from Summary
                // triggers through complete().
                vectorClock = end.vectorClock

                loadSummary()
            }
        } else if (session!!.missionableType == "scooter") {
            // A missing verification session gives the same ScooterCompleted state as a
            // non-declined one. Only DECLINED shows IDVerificationUnsuccessful, and that state
            // carries the verification session but no reward fields.
            end.garsavexSession?.let {
                if (it.status == GarsavexSessionStatus.DECLINED) {
                    liveData.value = currentData().copy(
                        state = IDVerificationUnsuccessful,
                        isV2 = end.isV2,
                        status = end.status,
                        garsavexSession = end.garsavexSession
                    )
                } else {
                    liveData.value = currentData().copy(
                        state = ScooterCompleted,
                        isV2 = end.isV2,
                        payoutDaysDelay = end.payoutDaysDelay,
                        completionMessage = end.completionMessage,
                        estimatedReward = end.estimatedReward,
                        status = end.status
                    )
                }
            } ?: run {
                liveData.value = currentData().copy(
                    state = ScooterCompleted,
                    isV2 = end.isV2,
                    payoutDaysDelay = end.payoutDaysDelay,
                    completionMessage = end.completionMessage,
                    estimatedReward = end.estimatedReward,
                    status = end.status
                )
            }
        } else {
            questionnaire.markSessionComplete()

            liveData.value = currentData().copy(
                state = ScreenerComplete
            )
        }
    }

    /**
     * Shows a summary that the position itself returned. currentQuestion and percentComplete keep
     * their previous values here.
     */
    private fun indicateSummary(summary: Questionnaire.CurrentPosition.Summary) {
        val responses = summary.responses.map { Pair(it.first, it.second) }

        liveData.value = currentData().copy(
            state = Summary,
            questions = responses,
            name = summary.name,
            partNumber = summary.partNumber,
            description = summary.description
        )
    }

    /**
     * Used when the next quick task runs on the web: the view shows the magic link screen with
     * timing and type from the accepted position.
     */
    private fun indicateScooterWebMagicLink(armAccepted: ArmAccepted) {
        liveData.value = currentData().copy(
            state = ScooterMagicLink,
            completeTimestamp = armAccepted.completeTimestamp,
            minutesToComplete = armAccepted.minutesToComplete,
            scooterType = armAccepted.scooterType
        )
    }

    /**
     * Looks up the follow-up quick task to decide where it runs. Any or Mobile swaps to a local
     * session, Web shows the magic link, and an unknown or missing platform shows plain Error.
     */
    private fun performArmAcceptedSteps(currentPosition: ArmAccepted) {
        disposable.add(
            getSubsequentScooterInformation.execute(currentPosition.subsequentScooterId)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object :
                    DisposableSingleObserver<GetSubsequentScooterInformation.Result>() {
                    override fun onSuccess(result: GetSubsequentScooterInformation.Result) {
                        when (result.platform) {
                            ScooterPlatform.Any, ScooterPlatform.Mobile -> performArmAcceptedAnyMobileSteps(
                                currentPosition.subsequentScooterId,
                                result.submissionId
                            )
                            ScooterPlatform.Web -> indicateScooterWebMagicLink(currentPosition)
                            ScooterPlatform.Unknown, ScooterPlatform.Null -> showError()
                        }
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Failed to get subsequent scooter information, scooterId: $currentPosition")

                        showError(e)
                    }
                })
        )
    }

    /**
     * On io, marks the current session complete, then reuses the stored session for the new
     * submission or inserts one. Looking it up first avoids a second row when the same acceptance
     * is handled twice. On main, the new session is published as nextSession and initialised.
     */
    private fun performArmAcceptedAnyMobileSteps(subsequentScooterId: Long, submissionId: Long) {
        disposable.add(
            Single.create<Session> { emitter ->
                // 1. Mark the current session complete.
                db.sessionDao().markComplete(sessionId)

                // 2. See if the new session already exists in db, otherwise create it.
                val newSession = db.sessionDao().getByRespondable("scooter", submissionId)?.let {
                    it
                } ?: run {
                    val created = Session(missionableId = subsequentScooterId, missionableType = "scooter", respondableId = submissionId)
                    created.id = db.sessionDao().insert(created)
                    created
                }

                emitter.onSuccess(newSession)
            }.subscribeOn(rxSchedulers.io).observeOn(rxSchedulers.main).subscribeWith(object : DisposableSingleObserver<Session>() {
                override fun onSuccess(newSession: Session) {
                    liveData.value = currentData().copy(
                        state = Loading,
                        nextSession = newSession
                    )
                    // init(Session) re-initialises Questionnaire and starts the new session;
                    // initialLoad keeps its current value.
                    init(newSession)
                }

                override fun onError(e: Throwable) {
                    Timber.e(e, "Failed to swap sessions on arm acceptance")
                    showError(e)
                }
            })
        )
    }

    private fun indicateRequiresInformedConsent() {
        liveData.value = currentData().copy(
            state = RequiresInformedConsent
        )
    }

    /**
     * API errors keep their error list for the view. Any other throwable, or none, gives plain
     * Error.
     */
    private fun showError(throwable: Throwable? = null) {
        if (throwable is PrirelorApiError) {
            liveData.value = currentData().copy(
                state = ErrorPrirelorAPI,
                errors = throwable.errors
            )
        } else {
            liveData.value = currentData().copy(
                state = Error
            )
        }
    }

    /**
     * Creates upload rows for an answer's media. Media-less answers with a value and unanswered
     * Scale questions are skipped. A Task answer uploads filePath and any other kind uploads the
     * answer text as a path. Answers with tracks get one row per track.
     */
    private fun checkForMedia(question: Question, answer: Answer) {
        // Nothing to upload for answers without media, or for unanswered scale questions
        if ((!answer.hasMedia() && answer.answer != null) || (question.kind == QuestionKind.Scale && answer.answer == null)) {
            return
        }

        val sessionId = answer.sessionId
        // The !! throws when a Task answer lacks filePath or another kind has a null answer.
        // saveAndMove's onError then shows it.
        val filePath = if (question.kind == QuestionKind.Task) answer.filePath!! else answer.answer!!

        if (answer.tracks.isNullOrEmpty()) {
            // Single media file
            uploadRepo.createOrUpdateUpload(CreateOrUpdateUploadUseCase.Input(
                sessionId = sessionId,
                questionId = answer.questionId,
                filePath = filePath,
                fileMoved = answer.mediaIsCopy
            ))
        } else {
            // App task medias
            val results = answer.tracks!!.map { trackInfo ->
                val pairedTrackId = findAndRemoveTrackId(trackInfo.trackType)

                CreateOrUpdateUploadUseCase.Input(
                    sessionId = sessionId,
                    questionId = answer.questionId,
                    filePath = trackInfo.filePath,
                    trackType = trackInfo.trackType.toUploadTrackType(),
                    fileMoved = answer.mediaIsCopy,
                    startTime = trackInfo.startTime,
                    pairedTrackId = pairedTrackId
                )
            }

            uploadRepo.createOrUpdateUpload(results)
        }
    }

    override fun setTrackIds(map: Map<InquiryTrackType, Long>) {
        trackIds = map
    }

    /**
     * isResume true skips the event. The event is keyed by the submission id, so sessions without
     * one, such as snippets, send nothing.
     */
    private fun trackUsabilityQuestionProgress(questionId: Long, isResume: Boolean = false) {
        if (!isResume) {
            session
                ?.submissionId()
                ?.let { missionInstancePartId ->
                    usabilityEventsProcessor.questionProgress(
                        missionInstancePartId, Date(),
                        questionId
                    )
                }
        }
    }

    /**
     * Sends a pause event only when the session has a submission id and a question is shown;
     * otherwise it does nothing.
     */
    private fun trackUsabilityMissionPaused() {
        session
            ?.submissionId()
            ?.let { missionInstanceId ->
                viewState.value?.currentQuestion?.first?.let { q ->
                    usabilityEventsProcessor.usabilityMissionPaused(missionInstanceId, Date(), q.id)
                }
            }
    }

    /**
     * Returns the id for the type and drops every entry holding that id. For example, {A:5, B:7}
     * with A returns 5 and leaves {B:7}. An absent type returns null and keeps the map unchanged,
     * and a null map stays null.
     */
    private fun findAndRemoveTrackId(trackType: InquiryTrackType): Long? {
        val trackId = trackIds?.get(trackType)
        trackIds = trackIds?.filterValues { it != trackId }
        return trackId
    }

    /**
     * Does nothing unless recording. It marks the submission's recording finished and stops the
     * recorder. Each track becomes an upload row with no question, its paired id and the shared
     * duration, and then the unstarted uploads begin. It runs on the caller's thread: io from
     * pauseUsabilityAndExit, and main from the knockout and end paths.
     */
    private fun stopAndUploadTrackMedia() {
        Timber.d("!#!# stopAndUploadTrackMedia()")
        if (!TracksRecorder.isRecording()) {
            return
        }

        viewState.value?.session?.submissionId()?.let {
            Prefs.markUsabilitySubmissionRecordingFinished(it)
        }

        val recordingInfo = TracksRecorder.stopRecording(ContextProvider.get())
        Timber.d("!#!# recordingInfo: $recordingInfo")

        uploadRepo.createOrUpdateUpload(recordingInfo.tracks.map { track ->
            val pairedTrackId = findAndRemoveTrackId(track.type.toApiInquiryTrackType()).also {
                Timber.d("!#!# track: $it")
            }

            CreateOrUpdateUploadUseCase.Input(
                sessionId = sessionId,
                questionId = null,
                filePath = track.file.path,
                fileMoved = true,
                trackType = track.type,
                startTime = track.startTime,
                pairedTrackId = pairedTrackId,
                duration = recordingInfo.duration
            )
        })

        Timber.d("!#!# uploads inserted")

        startUploads()
    }

    /**
     * Recorded track files are deleted one by one, and a failure on one file is only logged. The
     * session's upload and upload-part rows are removed even when nothing was recording.
     */
    private fun stopAndDeleteTrackMedia() {
        if (TracksRecorder.isRecording()) {
            viewState.value?.session?.submissionId()?.let {
                Prefs.markUsabilitySubmissionRecordingStarted(it)
            }

            val recordingInfo = TracksRecorder.stopRecording(ContextProvider.get())
            for (i in recordingInfo.tracks) {
                try {
                    i.file.delete()
                } catch (e: Exception) {
                    Timber.e(e, "Failed to delete file: ${i.file.path}")
                }
            }
        }

        db.uploadDao()
            .deleteAllForSession(sessionId)

        db.mediaUploadPartDao()
            .deleteAllForSession(sessionId)
    }

    /**
     * Every upload of this session that hasn't started is handed to Uploader by id. The database
     * is read synchronously on the calling thread.
     */
    private fun startUploads() {
        Timber.d("!#!# startUploads()")
        db.uploadDao()
            .getAllUnStartedForSessionSync(sessionId)
            .forEach { upload ->
                Uploader.upload(upload.id)
            }
    }

    /**
     * Provides the current viewstate, or a default one if there is none.
     */
    private fun currentData(): QuestionnaireViewState {
        return liveData.value ?: QuestionnaireViewState()
    }

    private fun findPartNumber(
        currentPosition: Questionnaire.CurrentPosition
    ): Int {
        // -1 marks positions that carry no part number, meaning every type except QuestionAnswer.
        var partNumber = -1

        if (currentPosition is QuestionAnswer) {
            partNumber = currentPosition.partNumber
        }

        return partNumber
    }

    private fun getShowNavValue(question: Question): Boolean {
        // Visible and Hidden are fixed. UsePreviousValue reads the value stored by the last save,
        // and a missing setting hides navigation.
        return when (question.webViewNavigationControls) {
            WebViewNavigationControls.Visible -> true
            WebViewNavigationControls.Hidden -> false
            WebViewNavigationControls.UsePreviousValue -> getShowNavPreviousValue()
            null -> false
        }
    }

    private fun getShowNavPreviousValue(): Boolean {
        // A submission id takes precedence over a snippet id. No id, or no stored value, gives
        // false.
        val showNav = if (session?.submissionId() != null) {
            session?.submissionId()?.let {
                Prefs.getShowNavForSubmission(it)
            }
        } else if (session?.snippetId() != null) {
            session?.snippetId()?.let {
                Prefs.getShowNavForSnippet(it)
            }
        } else {
            false
        }

        return showNav ?: false
    }

    /**
     * @return the duration based on the previous recordings
     */
    private fun findPreviouslyRecordedDuration(): Long {
        val uploads = db
            .uploadDao()
            .getAllForSession(sessionId)
        // - Only count the uploads with the track type of the first upload
        val trackType = uploads.firstOrNull()?.trackType

        // Sums only uploads sharing the first upload's track type, so parallel tracks of one
        // recording aren't counted twice. For example, Screen 30000, Camera 30000 and Screen 20000
        // give 50000. A null duration adds 0, and no uploads give 0.
        return uploads
            .filter { it.trackType == trackType }
            // - Add each media file's duration
            .fold(0L, { acc, upload -> acc + (upload?.duration ?: 0L) })
    }
}
