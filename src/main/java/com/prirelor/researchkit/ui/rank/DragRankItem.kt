package com.prirelor.researchkit.ui.rank

/**
 * Options for rank question, with metadata.
 */
data class DragRankItem(
    val id: String,
    val text: String,
    val isOther: Boolean = false,
    val hint : String? = null,
    var rank: Int? = null,
)
