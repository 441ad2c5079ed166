/*
 * Models the JSON payload of a submissions query, where each submission carries one Scooter with
 * its nested ArmScreener. Gson maps each property from the JSON key named in its SerializedName
 * annotation. The inherited Data envelope holds the optional error list beside the
 * SubmissionResponse. The companion factory builds the same structure directly from flat values.
 */
package com.prirelor.core.api.responses.v4.query.scooter

import com.prirelor.core.api.model.Appearance
import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.api.model.RecruitType
import com.prirelor.core.api.model.Scooter.ArmScreener
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.api.model.ScooterType
import com.prirelor.core.api.model.ScreenerStatus
import com.prirelor.core.db.model.RewardLocal
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Provided by an HTTP response containing a list of submissions.
 */
class GetExpV2SubmissionsResponse(errors: List<Data.Error>?, data: SubmissionResponse?) :
    Data<GetExpV2SubmissionsResponse.SubmissionResponse>(errors, data) {

    /**
     * Builds a response with a null error list and exactly one submission. Every QuestionKind is
     * wrapped in its own ArmScreener.Question, in the same order. dataDeletedAt is stored on the
     * Scooter, not on the submission. Its parameters for finishedAt, dataDeletedAt and rewardLocal
     * are non-null, although the model types accept null.
     */
    companion object {
        /**
         * Lets Java code call create on the class itself, without going through Companion.
         */
        @JvmStatic
        fun create(
            id: Long,
            createdAt: Date,
            updatedAt: Date,
            expiresAt: Date,
            finishedAt: Date,
            dataDeletedAt: Date,
            scooterId: Long,
            name: String,
            reward: String,
            minutesToCompleteSubmission: Int,
            billboardUrl: String?,
            customBranding: Boolean,
            appearance: Appearance?,
            type: ScooterType?,
            platform: ScooterPlatform?,
            armScreenerId: Long,
            armQuestionKinds: List<QuestionKind>,
            completionMessage: String?,
            rewardLocal: RewardLocal,
            recruitType: RecruitType?,
            status: ScreenerStatus?
        ): GetExpV2SubmissionsResponse = GetExpV2SubmissionsResponse(
            null,
            SubmissionResponse(listOf(
                Submissions(id, createdAt, updatedAt, expiresAt, finishedAt,
                    Scooter(scooterId, name, reward, minutesToCompleteSubmission, billboardUrl, customBranding, appearance,
                        dataDeletedAt, type, platform,
                        ArmScreener(armScreenerId, armQuestionKinds.map { ArmScreener.Question(it) }),
                        rewardLocal, recruitType, status
                        )))
            )
        )
    }

    /**
     * Payload held under the envelope's data, read from the "submissions" key.
     */
    data class SubmissionResponse(
        @SerializedName("submissions") val submissions: List<Submissions>
    )

    /**
     * finishedAt is the only nullable date here, so a null or absent value is accepted.
     */
    data class Submissions(
        @SerializedName("id") val id: Long,
        @SerializedName("createdAt") val createdAt: Date,
        @SerializedName("updatedAt") val updatedAt: Date,
        @SerializedName("expiresAt") val expiresAt: Date,
        @SerializedName("finishedAt") val finishedAt: Date?,
        @SerializedName("scooter") val scooter: Scooter
    )

    /**
     * Maps only the "id" key.
     */
    data class Screener(
        @SerializedName("id") val id: Long
    )

    /**
     * Some properties are named differently from their JSON keys: reward is read from
     * "estimatedReward" and type from "scooterType".
     */
    data class Scooter(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("estimatedReward") val reward: String,
        @SerializedName("minutesToCompleteSubmission") val minutesToCompleteSubmission: Int,
        @SerializedName("billboardUrl") val billboardUrl: String?,
        @SerializedName("customBranding") val customBranding: Boolean,
        @SerializedName("appearance") val appearance: Appearance?,
        @SerializedName("dataDeletedAt") val dataDeletedAt: Date?,
        @SerializedName("scooterType") val type: ScooterType?,
        @SerializedName("platform") val platform: ScooterPlatform?,
        @SerializedName("armScreener") val armScreener: ArmScreener,
        @SerializedName("rewardLocal") val rewardLocal: RewardLocal?,
        @SerializedName("recruitType") val recruitType: RecruitType?,
        @SerializedName("status") val status: ScreenerStatus?
    )
}
