/*
 * Holds the data for one part in a list row. Most fields are fixed at construction, but
 * requiredSnippets and isUploading are vars that can change later, and isUploading defaults to
 * false when omitted.
 */
package com.qualafen.prirelor.models.listitems

import com.prirelor.core.db.model.PartMode
import com.prirelor.core.db.model.Platform
import com.prirelor.core.model.PartType
import java.util.Date

/**
 * Domain model representing a Part in the main list
 */
data class PartListItem(
    val id: Long,
    val dueAt: Date?,
    val partNumber: Int,
    val platform: Platform?,
    val partType: PartType?,
    val partTitle: String?,
    val isUnlocked: Boolean,
    val partMode: PartMode?,
    var requiredSnippets: Int,
    val numberOfParts: Int,
    val daysToComplete: Int,
    var isUploading: Boolean = false,
    val draftEntries: List<Triple<Int, Long, Long>>,
    val totalEntries: Int
) {
    /**
     * True only for the photo, video and mixed-media mission types; a null partType or any other
     * type gives false.
     */
    fun isMediaType() = this.partType == PartType.PhotoMission
            || this.partType == PartType.VideoMission
            || this.partType == PartType.MixedMediaMission
}
