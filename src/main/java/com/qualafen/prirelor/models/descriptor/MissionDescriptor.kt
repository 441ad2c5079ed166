/*
 * Parcelable snapshot of a mission, built by MissionDetailTransform.transform and passed between
 * detail screens. Parcelize writes every primary constructor property, the private ones included.
 * The three private fields are read only through the derived checks below.
 */
package com.qualafen.prirelor.models.descriptor

import android.os.Parcelable
import com.prirelor.core.db.model.RewardLocal
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * What the mission detail screens show of one diary mission.
 */
@Parcelize
data class MissionDescriptor(
    val missionID: Long,
    val missionName: String,
    val description: String?,
    val billboardURL: String?,
    val reward: String?,
    val rewardLocal: RewardLocal,
    val numberOfParts: Int,
    val daysToCompleteMission: Int,
    val messageCount: Int,
    val invitedDate: String,
    val hasWebParts: Boolean,
    val isWebOnly: Boolean,
    val isPaidByPrirelor: Boolean,
    val isAcceptedMission: Boolean,
    val missionClosedAt: Date?,
    val isBrandedMission: Boolean,
    val brandedCompanyName: String,
    val brandedCompanyDescription: String,
    val brandedCompanyLogo: String?,
    val brandedCompanyUrl: String?,
    private val requireProfile: Boolean,
    private val agreementSignatureUrl: String?,
    private val agreementAcceptedAt: Date?,
) : Parcelable {

    val isMissionClosed: Boolean get() = missionClosedAt != null

    fun doesRequireProfile(): Boolean = requireProfile

    /**
     * A signature is needed while an agreement exists and has not been accepted.
     */
    fun agreementNeedsToBeSigned(): Boolean = agreementSignatureUrl != null && agreementAcceptedAt == null
}
