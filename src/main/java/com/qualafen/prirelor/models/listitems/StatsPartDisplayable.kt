package com.qualafen.prirelor.models.listitems

/**
 * This class represents a part as used for displaying part stats
 */
data class StatsPartDisplayable(
    val id: Long,
    val partNumber: Int,
    val isUnlocked: Boolean,
    var requiredSnippets: Int,
    val totalEntries: Int,
    var isUploading: Boolean
) {

    /**
     * Copies one snapshot per item in list order; an empty list gives an empty list. Later changes
     * to requiredSnippets or isUploading on either side are not shared.
     */
    companion object {
        fun convertPartToStatsPart(list: List<PartListItem>) = list.map {
            StatsPartDisplayable(it.id, it.partNumber, it.isUnlocked, it.requiredSnippets, it.totalEntries, it.isUploading)
        }
    }
}
