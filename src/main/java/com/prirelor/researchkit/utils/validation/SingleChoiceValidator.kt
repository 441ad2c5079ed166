/*
 * The custom row takes precedence: while it is selected checkedId is ignored, so a checked listed
 * choice cannot pass with an empty custom text.
 */
package com.prirelor.researchkit.utils.validation

/**
 * A single choice is valid when the custom ("other") row is picked and its text is filled in, or
 * when a listed choice is checked ([checkedId] is -1 when none is).
 */
class SingleChoiceValidator(
    private val customChoiceSelected: Boolean,
    private val checkedId: Int,
    private val customAnswer: String?
) : Validator {
    override fun isValid(): Boolean =
        if (customChoiceSelected) !customAnswer.isNullOrBlank() else checkedId != -1
}
