/*
 * Restores a saved multiple-choice answer set onto a layout of checkboxes. The constructor strips
 * the other and none-of-the-above choices, so positions in the remaining list are taken as child
 * positions of rootView. restore then walks each saved answer and checks one of three: the
 * matching regular checkbox, the none-of-the-above checkbox, or the custom-answer checkbox with
 * its text field.
 */
package com.prirelor.researchkit.utils.assign

import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import com.prirelor.researchkit.R

class MultipleChoiceRestoreAnswer(
    private val answers: Array<String>,
    choices: List<String>,
    private val otherChoice: String?,
    private val noneOfTheAboveChoice: String?,
    private val rootView: LinearLayout
) : RestoreAnswer
{
    // preprocess choices removing other and none of the above choices
    // the otherChoice will be assigned later to the custom option
    private val choices: List<String> = choices.toMutableList().apply {
        otherChoice?.let { this@apply.remove(it) }
        noneOfTheAboveChoice?.let { this@apply.remove(it) }
    }

    override fun restore()
    {
        for (answer in answers)
        {
            // The none-of-the-above test must run first. That choice was removed from choices, so
            // otherwise it would fall into the custom-answer branch.
            when
            {
                isNoneOfTheAbove(answer) -> assignNoneOfTheAboveAnswer(answer)
                inChoices(answer) -> assignAnswer(answer)
                isCustomAnswer(answer) -> assignCustomAnswer(answer)
            }
        }
    }

    private fun inChoices(answer: String): Boolean = choices.contains(answer)

    // This is exactly the negation of inChoices, so the third branch catches every remaining
    // answer, including the other choice's own text.
    private fun isCustomAnswer(answer: String): Boolean = !choices.contains(answer)

    private fun isNoneOfTheAbove(answer: String): Boolean = answer == noneOfTheAboveChoice

    private fun assignAnswer(answer: String)
    {
        val answerToSelect = choices.indexOf(answer)
        // Assumes the child at that index is a CheckBox; a child of another type makes the cast
        // throw.
        val checkBoxToSelect = rootView.getChildAt(answerToSelect) as CheckBox
        checkBoxToSelect.isChecked = true
    }

    private fun assignCustomAnswer(answer: String)
    {
        // Views that are not found are skipped through the safe calls, and the rest are still
        // filled.
        rootView.findViewById<CheckBox>(R.id.user_answer_checkbox)?.let { customAnswerCheckbox ->
            customAnswerCheckbox.isChecked = true
        }
        rootView.findViewById<EditText>(R.id.user_answer_edittext)?.let { customAnswerEditText ->
            customAnswerEditText.setText(answer)
        }
    }

    private fun assignNoneOfTheAboveAnswer(answer: String)
    {
        rootView.findViewById<CheckBox>(R.id.answer_none_of_the_above)?.let { noneOfTheAbove ->
            noneOfTheAbove.text = answer
            noneOfTheAbove.isChecked = true
        }
    }
}
