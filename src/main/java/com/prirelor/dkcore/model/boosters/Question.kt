/*
 * Serializable question of a given kind with its choices and two optional extra strings; the
 * answer is transient, so decoding always leaves it null.
 */
package com.prirelor.dkcore.model.boosters

import com.prirelor.dkcore.model.QuestionKind
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Question(
    val id: String,
    val kind: QuestionKind,
    val label: String,
    val choices: List<String>,
    val other: String? = null,
    val noneOfTheAbove: String? = null,
    @Transient
    val answer: List<String>? = null
)
