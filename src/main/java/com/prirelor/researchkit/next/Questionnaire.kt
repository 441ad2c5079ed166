/*
 * Drives one session's questionnaire against the server progress calls and turns each returned
 * progression into a CurrentPosition for the screen. init must run first: it sets the session and
 * optional quick task that every other method reads, and current, save and finish all pass on the
 * session's snippet and submission ids. Question and stim models are rebuilt locally from the
 * progression, with answers matched to questions by id, while summary reads the snippet directly.
 * Completion, deletion and not-interested go to the database and use cases, and two methods
 * subscribe on their own and only log failures.
 */
package com.prirelor.researchkit.next

import com.prirelor.core.api.calls.GetSnippet
import com.prirelor.core.api.calls.NextApiCurrentProgression
import com.prirelor.core.api.calls.NextApiFinishProgression
import com.prirelor.core.api.calls.NextApiSaveProgress
import com.prirelor.core.api.model.GarsavexSession
import com.prirelor.core.api.model.NavigationDirection
import com.prirelor.core.api.model.NavigationInput
import com.prirelor.core.api.model.Progression
import com.prirelor.core.api.model.ResponseInput
import com.prirelor.core.api.model.Scooter
import com.prirelor.core.api.model.ScooterStatus
import com.prirelor.core.api.model.ScooterType
import com.prirelor.core.api.transforms.AnswersTransform
import com.prirelor.core.api.transforms.QuestionTransform
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.MissionPart
import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.db.model.Question
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Stim
import com.prirelor.core.use.DeleteDraftSessionUseCase
import com.prirelor.core.use.GetUploadsForMissionableUseCase
import com.prirelor.core.use.MarkScooterNotInterestedUseCase
import com.prirelor.researchkit.states.LastCompletedSessionState
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import timber.log.Timber
import com.prirelor.core.api.model.Stim as ApiStim

/**
 * The questionnaire of one session (a screener or scooter submission, or a mission snippet) as the
 * server walks it: each call returns the position the respondent is at, which is a question with
 * its saved answer, the summary, the end, a knock out, an accepted arm or a consent request.
 */
class Questionnaire @Inject constructor(
    private val database: PrirelorDatabase,
    private val currentProgress: NextApiCurrentProgression,
    private val saveProgress: NextApiSaveProgress,
    private val finishProgress: NextApiFinishProgression,
    private val deleteDraftSessionUseCase: DeleteDraftSessionUseCase,
    private val markScooterNotInterestedUseCase: MarkScooterNotInterestedUseCase,
    private val getSnippet: GetSnippet,
    private val getUploadsForMissionableUseCase: GetUploadsForMissionableUseCase
) {

    /**
     * Which way a save moves the respondent.
     */
    enum class Direction {
        /**
         * save sends the same Next navigation for ForwardThenExit as for Forward.
         */
        Current, Forward, Backward, ForwardThenExit
    }

    /**
     * toPosition produces KnockedOut, End or QuestionAnswer, and summary produces Summary.
     */
    sealed class CurrentPosition {
        /**
         * As built by toQuestionAnswer, percentComplete is a fraction rather than 0 to 100, and
         * partNumber is -1 outside mission sessions.
         */
        data class QuestionAnswer(
            val pair: Pair<Question, Answer?>,
            val vectorClock: Long,
            val stim: List<Stim>,
            val partNumber: Int,
            val percentComplete: Float,
            val status: ScooterStatus?
        ) : CurrentPosition()

        data class Summary(
            val responses: List<Pair<Question, Answer>>,
            val name: String?,
            val partNumber: Int,
            val description: String?
        ) : CurrentPosition()

        /**
         * When toPosition builds it, End carries only vectorClock: isV2 is always true,
         * payoutDaysDelay is -1 and the rest are null.
         */
        data class End(
            val vectorClock: Long,
            val status: ScooterStatus?,
            val isV2: Boolean?,
            val payoutDaysDelay: Int?,
            val completionMessage: String?,
            val estimatedReward: String?,
            val garsavexSession: GarsavexSession?
        ) : CurrentPosition()

        data class ArmAccepted(
            val status: ScooterStatus?,
            val subsequentScooterId: Long,
            val partNumber: Int,
            val completeTimestamp: Date?,
            val minutesToComplete: Int,
            val scooterType: ScooterType?
        ) : CurrentPosition()

        object KnockedOut : CurrentPosition()

        object RequiresInformedConsent : CurrentPosition()
    }

    /**
     * Calling any method that reads session before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var session: Session

    /** The quick task answered, if any: its questions take its usability recording settings. */
    private var inquiry: Scooter? = null

    /**
     * Calling init again rebinds the instance, and leaving out inquiry resets it to null.
     */
    fun init(session: Session, inquiry: Scooter? = null) {
        this.session = session
        this.inquiry = inquiry
    }

    /**
     * Where the respondent is now.
     */
    fun current(): Single<CurrentPosition> =
        currentProgress.execute(session.snippetId(), session.submissionId())
            .flatMap { toPosition(it) }

    /**
     * Saves [answer] (when given) and moves in [direction]; [vectorClock] is the clock of the
     * position being left.
     */
    fun save(answer: Answer?, direction: Direction, vectorClock: Long): Single<CurrentPosition> {
        // The when is used as an expression over an enum, so it must stay exhaustive; a new
        // Direction constant will not compile until it is mapped here.
        val navigation = NavigationInput.forDirection(
            when (direction) {
                Direction.Current -> NavigationDirection.Current
                Direction.Forward, Direction.ForwardThenExit -> NavigationDirection.Next
                Direction.Backward -> NavigationDirection.Previous
            }
        )
        // A null answer sends no response, so the call only navigates.
        return saveProgress.execute(
            navigation,
            answer?.let { ResponseInput.create(it) },
            session.snippetId(),
            session.submissionId(),
            vectorClock
        ).flatMap { toPosition(it) }
    }

    /**
     * Finishes a snippet's progression; submissions finish on their last answer, so for them this
     * has nothing to do.
     */
    fun finish(vectorClock: Long): Completable {
        // A session without a snippet id completes at once, with no server call.
        val snippetId = session.snippetId() ?: return Completable.complete()
        // ignoreElement drops the returned progression but still passes on its error.
        return finishProgress.execute(snippetId, vectorClock).ignoreElement()
    }

    /**
     * The answers of the snippet, each with its question, for the review before finishing.
     */
    fun summary(): Single<CurrentPosition.Summary> {
        val missionId = session.missionableId
        val snippetId = session.snippetId()
            ?: return Single.error(IllegalStateException("Only a mission snippet has a summary"))
        // The mapping runs on whatever thread getSnippet emits on, and missionPart below blocks
        // that thread on a database read, twice per summary.
        return getSnippet.execute(missionId, snippetId, true).map { snippet ->
            val answers = AnswersTransform.convert(snippet, missionId)
            val questions = QuestionTransform.transform(snippet.part.questions, session.partId, MISSION)
            // Questions keep their transform order. An unanswered question gets a fresh Answer
            // from newAnswer, and when several answers share a question id the first one wins.
            val responses = questions.map { question ->
                val answer = answers.firstOrNull { it.questionId == question.id } ?: newAnswer(question)
                // sessionId is set on every answer, including the ones read from the snippet, so
                // all of them point at this session.
                answer.sessionId = session.id
                question to answer
            }
            CurrentPosition.Summary(
                responses = responses,
                name = snippet.part.name,
                partNumber = missionPart()?.position ?: -1,
                description = missionPart()?.instructions
            )
        }
    }

    fun deleteSession(): Completable = deleteDraftSessionUseCase.deleteDraft(session.id)

    /**
     * Scooter only: the respondent does not want to take part.
     */
    fun notInterested(): Completable {
        val scooterId = session.scooterId()
            ?: return Completable.error(IllegalStateException("Only a scooter can be marked not interested"))
        return markScooterNotInterestedUseCase.markNotInterested(scooterId)
    }

    /**
     * The write runs on the io scheduler; the method returns before it ends, and failures are only
     * logged.
     */
    fun markSessionComplete() {
        // Captured now, so a later init with another session does not change which row gets
        // marked.
        val sessionId = session.id
        Completable.fromAction { database.sessionDao().markComplete(sessionId) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it, "Failed to mark session $sessionId complete") })
    }

    /**
     * Remembers the session just completed when it left uploads behind, so the app can show their
     * progress.
     */
    fun saveLastCompletedSessionState() {
        val sessionId = session.id
        // A mission session with no snippet id yields null here, and the method returns without
        // reading uploads.
        val uploads = when (session.missionableType) {
            MISSION -> session.snippetId()?.let { getUploadsForMissionableUseCase.getUploadsForDiaryMission(it) }
            SCOOTER -> getUploadsForMissionableUseCase.getUploadsForScooter(session.missionableId)
            else -> getUploadsForMissionableUseCase.getUploadsForScreener(session.missionableId)
        } ?: return
        // The state is saved only when at least one upload exists; an empty list leaves it
        // unchanged.
        uploads.subscribe(
            { if (it.isNotEmpty()) LastCompletedSessionState.save(sessionId) },
            { Timber.e(it, "Failed to read the uploads of session $sessionId") }
        )
    }

    /**
     * A knocked out or finished progression ends the questionnaire; otherwise it stands on a
     * question.
     */
    private fun toPosition(progression: Progression): Single<CurrentPosition> = when {
        // knockedOut is tested first, so a progression that is both knocked out and finished
        // becomes KnockedOut.
        progression.knockedOut -> Single.just(CurrentPosition.KnockedOut)
        // A progression without a question is treated as the end even when it is not marked
        // finished.
        progression.finished || progression.question == null -> Single.just(
            CurrentPosition.End(
                vectorClock = progression.vectorClock,
                status = null,
                isV2 = true,
                payoutDaysDelay = -1,
                completionMessage = null,
                estimatedReward = null,
                garsavexSession = null
            )
        )
        else -> Single.fromCallable { toQuestionAnswer(progression) }
    }

    /**
     * question is non-null here because toPosition routes a null question to End. Running inside
     * fromCallable defers this work, including missionPart's blocking read, to subscription and
     * turns any exception into an error signal.
     */
    private fun toQuestionAnswer(progression: Progression): CurrentPosition.QuestionAnswer {
        val apiQuestion = progression.question!!
        // Without an inquiry, all four recording settings are passed as null.
        val question = QuestionTransform.transform(
            apiQuestion, questionableId(), session.missionableType,
            inquiry?.mobileUsabilityRecordingType, inquiry?.mobileUsabilityCamera,
            inquiry?.requestedTrackTypes, inquiry?.mobileUsabilityMaxRecordingDuration, false, false
        )
        // Unlike summary, an unanswered question gets a null answer here rather than a fresh one.
        val answer = progression.responses
            ?.firstOrNull { it.question?.id == apiQuestion.id }
            ?.let { AnswersTransform.convert(session.missionableId, session.missionableType, it) }
        answer?.sessionId = session.id

        // Example: position 3 with questionsCount 12 gives 0.25; zero questions gives 0 and avoids
        // a float division by zero.
        return CurrentPosition.QuestionAnswer(
            pair = question to answer,
            vectorClock = progression.vectorClock,
            stim = apiQuestion.questionStims.orEmpty().mapNotNull { it.stim }.map { toStim(it) },
            partNumber = missionPart()?.position ?: -1,
            percentComplete = if (progression.questionsCount > 0) progression.position.toFloat() / progression.questionsCount else 0f,
            status = null
        )
    }

    /**
     * onErrorComplete turns a failed lookup into an empty result, so blockingGet returns null; the
     * read blocks the calling thread.
     */
    private fun missionPart(): MissionPart? =
        if (session.missionableType == MISSION) {
            database.missionPartDao().get(session.partId).onErrorComplete().blockingGet()
        } else {
            null
        }

    private fun newAnswer(question: Question) = Answer(
        missionableId = session.missionableId,
        missionableType = session.missionableType,
        questionId = question.id,
        sessionId = session.id,
        questionKind = question.kind,
        question = question.label
    )

    /**
     * The missionable type falls back to Mission when determineType returns null. remoteUrl
     * prefers videoUrl, then url, then previewUrl, else an empty string; localPath starts empty
     * with state Idle.
     */
    private fun toStim(stim: ApiStim) = Stim(
        id = stim.id,
        missionableId = session.missionableId,
        missionableType = MissionableType.determineType(session.missionableType) ?: MissionableType.Mission,
        title = stim.title.orEmpty(),
        description = stim.description.orEmpty(),
        remoteUrl = stim.videoUrl ?: stim.url ?: stim.previewUrl.orEmpty(),
        localPath = "",
        state = Stim.State.Idle
    )

    /**
     * Questions of a mission belong to its part; those of a screener or scooter to the missionable.
     */
    private fun questionableId(): Long =
        if (session.missionableType == MISSION) session.partId else session.missionableId

    /**
     * These are compared with session.missionableType, so they must match the stored strings
     * exactly, case included.
     */
    private companion object {
        const val MISSION = "mission"
        const val SCOOTER = "scooter"
    }
}
