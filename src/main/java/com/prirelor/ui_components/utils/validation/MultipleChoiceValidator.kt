/*
 * Checks a multiple-choice answer set against a minimum, an optional maximum and an exclusive
 * "none of the above" choice.
 */
package com.prirelor.ui_components.utils.validation

/**
 * Multiple-choice answers are valid when none is blank and their count lies within [minimum] and
 * [maximum] (no upper bound when null). Picking [noneOfTheAbove] alone is valid whatever the
 * bounds.
 */
class MultipleChoiceValidator(
    private val minimum: Int,
    private val maximum: Int?,
    private val noneOfTheAbove: String?,
    private vararg val answers: String
) : Validator {
    override fun isValid(): Boolean {
        if (answers.any { it.isBlank() }) return false
        // The choice wins only when it is the sole answer; alongside others it falls through to
        // the count check.
        if (!noneOfTheAbove.isNullOrEmpty() && answers.singleOrNull() == noneOfTheAbove) return true
        // With minimum 1 and maximum 3, two answers pass and four fail. A maximum of 0 or below
        // lifts the cap, the same as null.
        return answers.size >= minimum && (maximum == null || maximum <= 0 || answers.size <= maximum)
    }
}
