/*
 * Holds one mission's record as a mutable data class: identity, text, counts, flags, reward,
 * participant type and timestamps from invitation to data deletion. The deprecated status field
 * sits beside assignmentStatus, which its deprecation message names as the replacement.
 */
package com.prirelor.core.db.model

import com.prirelor.core.api.model.ParticipantType
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover every constructor field; appearance,
 * rewardLocal and hasWebPart have defaults, so callers may omit them.
 */
data class Mission (
        var id               :    Long,
        var name             :    String,
        @Deprecated(message = "Use assignment status instead")
        var status           :    MissionStatus,
        var assignmentStatus :    AssignmentStatus,
        var overview         :    String,
        var totalDays        :    Int,
        var snippetsCount    :    Int,
        var requireProfile   :    Boolean, //profile required?
        var customBranding   :    Boolean, // Can modify the appearance of this mission
        var paidByPrirelor     :    Boolean, //is mission by prirelor true or is it client paid :)
        var appearance       :    Appearance? = null,
        var createdAt        :    Date,
        var updatedAt        :    Date,
        var rewardLocal      :    RewardLocal = RewardLocal(),
        var invitedAt        :    Date?,
        var acceptedAt       :    Date?,
        var closedAt         :    Date?,
        var dataDeletedAt    :    Date?,
        var messagesCount    :    Int,
        var unreadMessagesCount: Int,
        var partsCount       :    Int,
        var billboardUrl     :    String?,
        var reward             :  String?,
        var partMode           :  PartMode,
        var agreementAcceptedAt:  Date?,
        var agreementSignatureUrl: String?,
        var hasWebPart:            Boolean = false,
        var webPartCount:          Int,
        var participantType:       ParticipantType
){
    /**
     * True once dataDeletedAt holds any date, whatever status or closedAt say.
     */
    fun isSanitized():Boolean{ return dataDeletedAt != null }
}
