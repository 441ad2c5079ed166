/*
 * Holds the details of one scooter for display. The companion create method builds it from an API
 * Scooter plus separately supplied submission data, formatting dates as strings and filling
 * defaults. The instance queries branch on whether scooterType is set, which is treated as V2. For
 * V2 scooters, closed status and closing date come from the submission state and timestamps. For
 * other scooters they come from closedAt, and media needs are found by matching the stored
 * question kinds against the Requirement groups.
 */
package com.qualafen.prirelor.models.descriptor

import com.prirelor.core.api.model.PaymentMode
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.api.model.Scooter
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.api.model.ScooterStatus
import com.prirelor.core.api.model.ScooterType
import com.prirelor.core.api.model.SubmissionScoutState
import com.prirelor.core.api.transforms.AppearanceTransform
import com.prirelor.core.api.transforms.RewardTypeTransform
import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.db.model.RewardType
import com.qualafen.prirelor.utilities.dates.CalendarUtils
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * Descriptor for scooter details
 */
data class ScooterDescriptor(
    var scooterId: Long,
    var rewardText: String?,
    var overview: String?,
    var rewardType: RewardType?,
    var scooterStatus: ScooterStatus?,
    var closingDate: String,
    var launchedDate: String,
    var estimatedStartDate: String,
    var submissionDate: String,
    var billboardURL: String?,
    var name: String,
    var imageURL: String?,
    var shouldStartOnCreate: Boolean = false,
    var isBranded: Boolean,
    var estimatedEffort: Float?,
    var appearance: Appearance?,
    private val questionKinds: List<QuestionKind>,
    var scooterType: ScooterType?,
    var minutesToCompleteSubmission: Int?,
    private var closedAt: Date?,
    var dataDeletedAt: Date?,
    var submissionState: SubmissionScoutState?,
    var paidAt: Date?,
    var submissionUpdatedAt: Date?,
    var submissionFinishedAt: Date?,
    var scooterPlatform: ScooterPlatform?,
    var payoutDelayDays: Int?,
    var rewardLocal: RewardLocal,
    var paymentMode: PaymentMode?,
    var requiresVerification: Boolean = false,
    var garsavexTimerInMinutes: Int = 0,
    var isXTMatched: Boolean = false
) {

    /**
     * Each requirement lists the question kinds that satisfy it; MixedMedia appears in both Photo
     * and Video, so one mixed-media question meets both.
     */
    enum class Requirement(val kinds: Array<QuestionKind>) {
        Photo(kinds = arrayOf(
            QuestionKind.MixedMedia,
            QuestionKind.Picture)),
        Video(kinds = arrayOf(
            QuestionKind.MixedMedia,
            QuestionKind.Video)),
        ScreenRecord(kinds = arrayOf(
            QuestionKind.ScreenRecord,
            QuestionKind.Remote,
            QuestionKind.Task))
    }

    /**
     * Returns true at the first question kind found in the requirement's set; an empty
     * questionKinds list gives false.
     */
    fun hasRequirement(requirement: Requirement): Boolean {
        for (kind in questionKinds) {
            if (kind in requirement.kinds) {
                return true
            }
        }
        return false
    }

    /**
     * Always false for V2 scooters whatever their question kinds; otherwise true if any one of the
     * three requirements is met.
     */
    val isMediaType: Boolean
        get() = if (isV2) {
            false
        } else hasRequirement(Requirement.Photo) ||
                hasRequirement(Requirement.Video) ||
                hasRequirement(Requirement.ScreenRecord)

    /**
     * A non-null scooterType is the only test for V2, and isMediaType, isClosed and
     * determineClosedDate all branch on it.
     */
    val isV2: Boolean
        get() = scooterType != null

    fun isUsability(): Boolean {
        return scooterType == ScooterType.Usability
    }

    /**
     * For V2, closed means a submission state exists and is not InProgress, so a null state counts
     * as open. For other scooters, any closedAt value means closed.
     */
    val isClosed: Boolean get() {
        return if (isV2) submissionState != null && SubmissionScoutState.InProgress != submissionState else closedAt != null
    }

    /**
     * For V2, prefers submissionFinishedAt, falls back to submissionUpdatedAt, and returns null
     * when both are null; closedAt is read only for non-V2 scooters.
     */
    fun determineClosedDate(): Date? {
        if (!isV2) {
            return closedAt
        }
        return if (submissionFinishedAt != null) {
            submissionFinishedAt
        } else {
            submissionUpdatedAt
        }
    }

    companion object {

        @JvmStatic
        fun create(
            scooter: Scooter,
            questionKinds: List<QuestionKind>,
            submissionUpdatedAt: Date?,
            submissionFinishedAt: Date?,
            submissionState: SubmissionScoutState?,
            paidAt: Date?,
            requiresVerification: Boolean = false,
            garsavexTimerInMinutes: Int = 0,
            isBrowserDataConsent: Boolean = false,
        ): ScooterDescriptor {
            // Elvis binds tighter than &&, so this is (requiresXt ?: false) && consent. It is true
            // only when a screener exists, requires XT and browser data consent was given; a null
            // screener or flag gives false.
            val isXTMatched = scooter.armScreener?.requiresXt ?: false && isBrowserDataConsent
            // The !! on id, name and customBranding throw if the API left them null. A missing
            // estimatedReward shows as "--". A missing rewardLocal is built from false and the raw
            // estimatedReward. Both billboardURL and imageURL take billboardUrl, and
            // shouldStartOnCreate keeps its false default.
            return ScooterDescriptor(
                scooterId = scooter.id!!,
                rewardText = scooter.estimatedReward ?: "--",
                overview = scooter.teaser,
                rewardType = RewardTypeTransform.transform(scooter.rewardType),
                scooterStatus = scooter.status,
                closingDate = CalendarUtils.getStringWithFullDateName(scooter.closingAt),
                launchedDate = CalendarUtils.getStringWithFullDateName(scooter.launchedAt),
                estimatedStartDate = CalendarUtils.getDateFormatForAvailableBy(scooter.estimatedStartDate),
                submissionDate = CalendarUtils.getStringWithFullDateName(scooter.submissionCompletedAt),
                billboardURL = scooter.billboardUrl,
                name = scooter.name!!,
                imageURL = scooter.billboardUrl,
                isBranded = scooter.customBranding!!,
                estimatedEffort = scooter.estimatedEffort?.maxMinutes,
                appearance = AppearanceTransform.transformToDB(scooter.appearance),
                questionKinds = questionKinds,
                scooterType = scooter.scooterType,
                minutesToCompleteSubmission = scooter.minutesToCompleteSubmission,
                closedAt = scooter.closedAt,
                dataDeletedAt = scooter.dataDeletedAt,
                submissionState = submissionState,
                paidAt = paidAt,
                submissionUpdatedAt = submissionUpdatedAt,
                submissionFinishedAt = submissionFinishedAt,
                scooterPlatform = scooter.platform,
                payoutDelayDays = scooter.payoutDelayDays,
                rewardLocal = scooter.rewardLocal ?: RewardLocal(false, scooter.estimatedReward),
                paymentMode = scooter.paymentMode,
                requiresVerification = requiresVerification,
                garsavexTimerInMinutes = garsavexTimerInMinutes,
                isXTMatched = isXTMatched,
            )
        }

    }
}
