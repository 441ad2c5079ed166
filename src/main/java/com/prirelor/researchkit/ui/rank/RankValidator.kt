package com.prirelor.researchkit.ui.rank

import com.prirelor.core.db.model.Question

/**
 * Class to encapsulate all of the validation helpers for Rank questions.
 */
internal object RankValidator {

    /**
     * Contains the validation conditions for Rank questions.
     */
    fun preValidate(question: Question, isOtherProvided: Boolean, rankedAnswers: Map<String, String>): Boolean {
        val choices = question.choices ?: emptyList()
        val hasOther = question.other?.isNotBlank() ?: false
        // The other choice is optional, so it is left out of the required count.
        val minChoicesToSelect = if (hasOther) choices.size - 1 else choices.size
        val markAsNotApplicable = question.markNotApplicable
        val minimum = question.minimum ?: 1
        val maximum = question.maximum ?: choices.size

        // Only non-blank ranks count as selected.
        val userSelectedCount = rankedAnswers.filterValues { it.isNotBlank() }.count()

        // A range check applies unless N/A is allowed or the question needs every non-other choice
        // ranked exactly (minimum equals maximum equals that count).
        return if (!markAsNotApplicable && (minimum != maximum || minimum != minChoicesToSelect)) {
            userSelectedCount in minimum..maximum
        } else {
            // Strict case: every choice must be ranked, the other choice only when the user
            // provided it.
            userSelectedCount == if (hasOther && !isOtherProvided) choices.size - 1 else choices.size
        }
    }

    /**
     * Contains the validation required to ensure rank answers are valid.
     * Basically, all values need to be contiguous integers starting from 1 with no repeats.
     */
    fun validate(rankedAnswers: Map<String, String>): Result {
        val allChoices = sortedSetOf<Int>()
        // Non-numeric values are skipped, so an empty map or all-blank ranks give Valid.
        for (choice in rankedAnswers.values.mapNotNull { it.toIntOrNull() }) {
            if (!allChoices.add(choice)) {
                return Result.DuplicateRank(choice)
            }
        }

        var count = 0
        for (choice in allChoices) {
            // The sorted set must read 1, 2, 3 and so on: {1, 2, 4} fails at 4, and {2, 3} fails
            // at 2.
            if (choice != ++count) {
                return Result.InvalidSequence
            }
        }

        return Result.Valid
    }

    /**
     * Result of the rank validation. Contains three possible outcomes: Valid, Invalid Sequence of Numbers,
     * and Duplicate Rank Value Detected.
     */
    sealed class Result {
        object Valid : Result()
        object InvalidSequence : Result()
        data class DuplicateRank(val rank: Int) : Result()
    }
}
