/*
 * Checks a single-choice answer, where a custom answer and a checked listed choice are exclusive
 * paths.
 */
package com.prirelor.ui_components.utils.validation

/**
 * A single-choice answer is valid when a listed choice is checked ([checkedId] is not -1), or
 * when the custom choice is picked and its text is not blank.
 */
class SingleChoiceValidator(
    private val hasCustomChoice: Boolean,
    private val checkedId: Int,
    private val customAnswer: String
) : Validator {
    /**
     * While the custom choice is in play, checkedId is ignored.
     */
    override fun isValid(): Boolean =
        if (hasCustomChoice) customAnswer.isNotBlank() else checkedId != -1
}
