/*
 * A single-choice question that hands the choices, the other entry and none-of-the-above to
 * BkRadioGroup. This view only forwards the labels, reports the checked text and turns each check
 * change into the approve or disapprove callback. The listener is registered in init, before
 * displayChoices supplies the callbacks.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.prirelor.ui_components.databinding.BkSingleChoiceQuestion2Binding

class BkSingleChoiceQuestionView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AbsQuestionView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Null until displayChoices runs. A check change reaching choiceListener earlier makes the
     * getter's !! throw.
     */
    private var _approveCallback: (() -> Unit)? = null
    private val approveCallback
        get() = _approveCallback!!
    private var _disapproveCallback: (() -> Unit)? = null
    private val disapproveCallback
        get() = _disapproveCallback!!

    val binding = BkSingleChoiceQuestion2Binding.inflate(LayoutInflater.from(context), this)

    private val choiceListener = object : BkRadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(checkedId: Int, text: String) {
            if (validate()) {
                approveCallback()
            } else {
                disapproveCallback()
            }
        }

    }

    fun displayChoices(
        choices: List<BkRadioGroup.Label>,
        other: String? = null,
        none: BkRadioGroup.Label? = null,
        approveCallback: () -> Unit,
        disapproveCallback: () -> Unit
    ) {
        _approveCallback = approveCallback
        _disapproveCallback = disapproveCallback
        binding.answerRoot.addChoices(choices, other, none)
    }

    fun getAnswer(): String {
        // Returns an empty string when the group reports no checked text.
        return binding.answerRoot.checkedRadioButtonText ?: ""
    }

    fun hasCustomChoice(): Boolean {
        return binding.answerRoot.isOtherChecked
    }

    fun validate(): Boolean {
       // Valid only when checked text exists and contains at least one non-whitespace character.
       return !binding.answerRoot.checkedRadioButtonText.isNullOrBlank()
    }

    fun showSelectionLabel(show: Boolean) {
        binding.singleChoiceTitle.visibility =
            if (show) View.VISIBLE
            else View.GONE
    }

    init {
        binding.answerRoot.setOnCheckChangedListener(choiceListener)
    }

    /**
     * Does nothing; the index is ignored.
     */
    fun chooseRadioButton(int: Int) {
        //n/a
    }

    /**
     * Does nothing; the answer is ignored.
     */
    fun chooseUserButton(answer: String?) {
        //n/a
    }
}
