package com.prirelor.ui_components.models

import java.util.Date

/**
 * Class which represents a reward that will be shown to the user
 */
data class DisplayableReward(
    val id: Long,
    val parentType: ParentType?,
    val parentName: String,
    val billboardUrl: String?,
    val amount: Float,
    val amountStr: String,
    val paidOn: Date?,
    val complete: Boolean,
    val logoUrl: String?,
    val companyName: String?,
    val dataDeleted: Boolean //This value specifies if the data that this item points to was deleted
) {
    /**
     * All the types of parent for a reward
     */
    enum class ParentType {
        /**
         * parentType is nullable, so a reward may carry none of these values.
         */
        Mission,
        Panel,
        Media,
        Usability,
        Referral,
        /**
         * Deleted is independent of the dataDeleted flag; nothing ties them together, so either
         * can be set without the other.
         */
        Deleted
    }
}
