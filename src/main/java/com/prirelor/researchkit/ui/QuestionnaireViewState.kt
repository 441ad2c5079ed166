/*
 * Holds an immutable snapshot of a questionnaire screen: its current phase, the question/answer
 * pairs with the one being shown, session, reward and payout details, and usability-recording
 * settings. The helper members read either the current question or the state-level usability
 * fields, and each one returns false when the value it reads is null. Being a data class, a
 * changed state is built with copy(), and equality compares every constructor field.
 */
package com.prirelor.researchkit.ui

import androidx.core.util.Pair
import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.core.api.model.MobileUsabilityCamera
import com.prirelor.core.api.model.MobileUsabilityRecordingType
import com.prirelor.core.api.model.PaymentMode
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.api.model.ScooterStatus
import com.prirelor.core.api.model.ScooterType
import com.prirelor.core.api.model.GarsavexSession
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Stim
import java.util.Collections
import java.util.Date

/**
 * Defaults mark "not yet known": the state starts as Loading, and partNumber, minutesToComplete
 * and estimatedEffort use -1 as an unset value, while hasNoTracks starts as true.
 */
data class QuestionnaireViewState(
    val state: State = State.Loading,
    val questions: List<Pair<Question, Answer>> = Collections.emptyList(),
    val currentQuestion: Pair<Question, Answer>? = null,
    val stimuli: List<Stim> = listOf(),
    val session: Session? = null,
    val name: String? = null,
    val partNumber: Int = -1,
    val description: String? = null,
    @Deprecated("DO NOT USE")
    val isFirstEntryOfPart: Boolean = false,
    val completeTimestamp: Date? = null,
    val minutesToComplete: Int = -1,
    val nextSession: Session? = null,
    val isV2: Boolean? = null,
    val payoutDaysDelay: Int? = null,
    val completionMessage: String? = null,
    val errors: List<Data.Error> = listOf(),
    val scooterType: ScooterType? = null,
    val estimatedReward: String? = null,
    val estimatedEffort: Float = -1f,
    val justAccepted: Boolean = false,
    val rewardLocal: RewardLocal? = null,
    val paymentMode: PaymentMode? = null,
    val mobileUsabilityRecordingType: MobileUsabilityRecordingType? = null,
    val mobileUsabilityCamera: MobileUsabilityCamera? = null,
    val requestedTrackTypes: List<InquiryTrackType>? = null,
    val isUsabilityFollowUpQuestion: Boolean = false,
    val usabilityPreviousUrl: String? = null,
    val usabilityPreviousUrlRequiresAuth: Boolean = false,
    val showUsabilityWebViewNav: Boolean = false,
    val hasNoTracks: Boolean = true,
    val usabilityPreviousRecordedDuration: Long = 0,
    val percentComplete: Float = 0.0f,
    val status: ScooterStatus? = null,
    val garsavexSession: GarsavexSession? = null
) {
    // Reads the recording type of the current question, not the state-level
    // mobileUsabilityRecordingType used by isUsabilityApp and isUsabilityExternal, so the two can
    // disagree.
    val isUsability: Boolean
        get() = currentQuestion?.first?.mobileUsabilityRecordingType != null

    fun isTaskQuestion() = currentQuestion?.first?.kind == QuestionKind.Task
    // Comparing with true makes a missing question or a null flag count as false.
    fun isTOLQuestion() = currentQuestion?.first?.isTalkOutLoudQuestion == true
    // A null recording type matches neither App nor External, so this and the next check both
    // return false.
    fun isUsabilityApp() = MobileUsabilityRecordingType.App == mobileUsabilityRecordingType
    fun isUsabilityExternal() = MobileUsabilityRecordingType.External == mobileUsabilityRecordingType
    fun hasUsabilityPreviousUrl() = usabilityPreviousUrl != null
    fun shouldHideTaskUrl() = currentQuestion?.first?.hideTaskUrl == true
    // Uses only the current question's list; the state-level requestedTrackTypes field is not
    // consulted here.
    fun requestsTrackType(trackType: InquiryTrackType) =
        currentQuestion?.first?.requestedTrackTypes?.contains(trackType) == true

    // Lists the phases the screen can be in; the order in which they follow each other is not
    // defined here.
    enum class State {
        Loading, Loaded, Reload, UsabilityOnboarding,
        Questions, Saving, Summary, ScreenerComplete,
        ScooterCompleted, ScooterMagicLink, ScooterAccepted, IDVerification, IDVerificationUnsuccessful,
        RequiresInformedConsent,
        KnockedOut, SubmissionLimit, Close, Complete, Error, ErrorPrirelorAPI, DiaryMinReqMet
    }
}
