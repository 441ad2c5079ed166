/*
 * Describes a scooter record as it arrives from the API, with Gson mapping each JSON key named in
 * @SerializedName onto a constructor property. Scooter carries status, reward, schedule dates,
 * questions, recording settings and a submission, and nests an ArmScreener whose questions use
 * their own slimmer Question type. Properties declared with var can be reassigned after parsing,
 * while those declared with val change only through copy().
 */
package com.prirelor.core.api.model

import com.prirelor.core.db.model.RewardLocal
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because rewardLocal and recruitType have no default, Kotlin callers must pass both and no
 * no-argument constructor exists. Gson then allocates instances without running the constructor,
 * so a missing key leaves a nullable property null and a non-null Boolean such as
 * requiresVerification false, not the default written here. For example, excludeResearchers comes
 * out null, not false, when its key is absent.
 */
data class Scooter(
        @SerializedName("id")
        var id: Long? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("status")
        var status: ScooterStatus? = null,

        @SerializedName("rewardType")
        var rewardType: RewardType? = null,

        @SerializedName("teaser")
        var teaser: String? = null,

        @SerializedName("estimatedDays")
        var estimatedDays: Int? = null,

        @SerializedName("estimatedReward")
        var estimatedReward: String? = null,

        @SerializedName("estimatedStartDate")
        var estimatedStartDate: String? = null,

        @SerializedName("customBranding")
        var customBranding: Boolean? = null,

        @SerializedName("appearance")
        var appearance: Appearance? = null,

        @SerializedName("stims")
        var stims: List<Stim>? = null,

        @SerializedName("excludeResearchers")
        var excludeResearchers: Boolean? = false,

        @SerializedName("billboardUrl")
        var billboardUrl: String? = null,

        @SerializedName("createdAt")
        var createdAt: Date? = null,

        @SerializedName("updatedAt")
        var updatedAt: Date? = null,

        @SerializedName("launchedAt")
        var launchedAt: Date? = null,

        @SerializedName("closingAt")
        var closingAt: Date? = null,

        @SerializedName("closedAt")
        var closedAt: Date? = null,

        @SerializedName("dataDeletedAt")
        var dataDeletedAt: Date? = null,

        @SerializedName("submissionCompletedAt")
        var submissionCompletedAt: Date? = null,

        @SerializedName("questions")
        var questions: List<Question>? = null,

        @SerializedName("estimatedEffort")
        var estimatedEffort: EstimatedEffort? = null,

        @SerializedName("scooterType")
        var scooterType: ScooterType? = null,

        @SerializedName("minutesToCompleteSubmission")
        var minutesToCompleteSubmission: Int? = null,

        @SerializedName("armScreener")
        var armScreener: ArmScreener? = null,

        @SerializedName("submission")
        var submission: Submission? = null,

        @SerializedName("platform")
        var platform: ScooterPlatform? = null,

        @SerializedName("payoutDelayDays")
        var payoutDelayDays: Int? = null,

        @SerializedName("completionMessage")
        val completionMessage: String? = null,

        @SerializedName("responses")
        val responses: List<Response>? = null,

        @SerializedName("rewardLocal")
        val rewardLocal: RewardLocal?,

        @SerializedName("recruitType")
        val recruitType: RecruitType?,

        @SerializedName("paymentMode")
        val paymentMode: PaymentMode? = null,

        @SerializedName("mobileUsabilityRecordingType")
        val mobileUsabilityRecordingType: MobileUsabilityRecordingType? = null,

        @SerializedName("mobileUsabilityCamera")
        val mobileUsabilityCamera: MobileUsabilityCamera? = null,

        @SerializedName("requestedTrackTypes")
        val requestedTrackTypes: List<InquiryTrackType>? = null,
        @SerializedName("mobileUsabilityMaxRecordingDuration")
        val mobileUsabilityMaxRecordingDuration: Long? = null,
        @SerializedName("requiresVerification")
        val requiresVerification: Boolean = false,
        @SerializedName("garsavexTimerInMinutes")
        val garsavexTimerInMinutes: Int? = null,
        ) {
        // ArmScreener repeats requiresVerification and garsavexTimerInMinutes from Scooter, but
        // here the timer is a non-null Int defaulting to 0, so readers see 0 where the
        // Scooter-level field would be null. id and questions have no defaults and must be given
        // when built in Kotlin.
        data class ArmScreener(
                @SerializedName("id")
                val id: Long,
                @SerializedName("questions")
                val questions: List<Question>,
                @SerializedName("requiresVerification")
                val requiresVerification: Boolean = false,
                @SerializedName("garsavexTimerInMinutes")
                val garsavexTimerInMinutes: Int = 0,
                @SerializedName("requiresXt")
                val requiresXt: Boolean = false,
        ) {
            /**
             * Inside ArmScreener this nested Question shadows the Question type used by
             * Scooter.questions, so screener questions deserialize only their kind. A kind string
             * that Gson cannot match to a QuestionKind constant becomes null.
             */
            data class Question(
                    @SerializedName("kind")
                    val kind: QuestionKind?
            )
        }
}
