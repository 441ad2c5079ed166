/*
 * Checks a multiple-choice answer set. It fails on an empty set or any blank answer and passes
 * whenever none-of-the-above was picked. Otherwise the answer count must lie within min and max,
 * which default to 1 and Int.MAX_VALUE.
 */
package com.prirelor.researchkit.utils.validation

/**
 * Validator class for multiple choice
 */
class MultipleChoiceValidator(
    private val min: Int?,
    private val max: Int?,
    private val noneOfTheAboveChoice: String?,
    private val answers: Array<String>
) : Validator
{
    // Example: with min 2 and max 3, the answers a and b give a length of 2 and pass. A lone
    // none-of-the-above answer also passes, even though 1 is below min.
    override fun isValid(): Boolean =
        !hasNullOrEmptyAnswers() && if (pickedNoneOfTheAbove())
        {
            true
        }
        else
        {
            val len = answers.size
            isAtLeastMinimum(len) && isNoMoreThanMaximum(len)
        }

    /*
    * Checks if there are no answers,
    * or if any of the answers is blank
    * */
    private fun hasNullOrEmptyAnswers(): Boolean = answers.size == 0 || hasEmptyAnswer()

    private fun hasEmptyAnswer(): Boolean
    {
        answers.forEach {
            if (it.isBlank()) return true
        }
        return false
    }

    private fun isAtLeastMinimum(len: Int): Boolean = len >= minimumValue

    private fun isNoMoreThanMaximum(len: Int): Boolean = len <= maximumValue

    private val minimumValue
        get() = min ?: 1

    private val maximumValue
        get() = max ?: Int.MAX_VALUE

    // Returns false when no none-of-the-above choice is configured.
    private fun pickedNoneOfTheAbove() =
        noneOfTheAboveChoice?.let { answers.contains(noneOfTheAboveChoice) } ?: false
}
