/*
 * Renders a single-choice question. displayChoices stores the approve and disapprove callbacks,
 * then fills the answerRoot radio group with one button per listed choice, optionally followed by
 * a free-text "other" row and a none-of-the-above button. The other row's radio button sits inside
 * its own layout, so the group does not manage it. The two check listeners therefore keep it and
 * the group's buttons mutually exclusive by hand. Every check change and every keystroke in the
 * custom field reruns validate and calls one of the two callbacks, so displayChoices must run
 * before any of these events fire.
 */
package com.prirelor.ui_components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View.OnTouchListener
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

import com.prirelor.ui_components.databinding.BkSingleChoiceQuestionBinding
import com.prirelor.ui_components.databinding.ComponentSingleChoiceBinding
import com.prirelor.ui_components.databinding.ComponentSingleChoiceCustomBinding
import com.prirelor.ui_components.databinding.ComponentSingleChoiceNotaBinding
import com.prirelor.ui_components.utils.validation.SingleChoiceValidator

class BkSingleChoiceQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AbsQuestionView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set by displayChoices. The getter below asserts non-null, so any listener firing earlier
     * throws a NullPointerException.
     */
    private var _approveCallback: (() -> Unit)? = null
    private val approveCallback
        get() = _approveCallback!!
    private var _disapproveCallback: (() -> Unit)? = null
    private val disapproveCallback
        get() = _disapproveCallback!!

    private var otherChoice: String? = null
    private var noneOfTheAbove: String? = null

    val binding = BkSingleChoiceQuestionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Inflated with attachToRoot false, so it joins answerRoot only when createCustomChoice adds
     * it, after the regular buttons.
     */
    private val inputComponent =
        ComponentSingleChoiceCustomBinding.inflate(
            LayoutInflater.from(context),
            binding.answerRoot,
            false
        )

    private val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (validate()) {
                approveCallback()
            } else {
                disapproveCallback()
            }
        }

        override fun afterTextChanged(s: Editable) {
        }

    }

    /**
     * Fires on the custom radio button. clearCheck triggers choiceListener, which unchecks the
     * custom button, so it is checked again afterwards. For example, with the group on id 2 and
     * the user tapping custom, the group ends at -1 and custom ends checked.
     */
    private val userChoiceListener = CompoundButton.OnCheckedChangeListener { _, _ ->
        if (inputComponent.userAnswerRadiobutton.isChecked &&
            binding.answerRoot.checkedRadioButtonId != -1
        ) {
            binding.answerRoot.clearCheck()
            inputComponent.userAnswerRadiobutton.isChecked = true
        }

        if (validate()) {
            approveCallback()
        } else {
            disapproveCallback()
        }

    }

    /**
     * Any change in the group, including the -1 reported by clearCheck, unchecks the custom button
     * so only one answer stays selected.
     */
    private val choiceListener = RadioGroup.OnCheckedChangeListener { _, _ ->
        if (hasCustomChoice()) {
            inputComponent.userAnswerRadiobutton.isChecked = false
        }

        if (validate()) {
            approveCallback()
        } else {
            disapproveCallback()
        }
    }

    fun displayChoices(
        choices: List<String>,
        other: String? = null,
        none: String? = null,
        approveCallback: () -> Unit,
        disapproveCallback: () -> Unit
    ) {
        otherChoice = other
        noneOfTheAbove = none
        _approveCallback = approveCallback
        _disapproveCallback = disapproveCallback
        showChoices(choices, other, none)
        if (!other.isNullOrEmpty()) {
            createCustomChoice(other)
        }
        if (!none.isNullOrEmpty()) {
            createNoneOfTheAbove(none)
        }
    }

    private fun showChoices(
        choices: List<String>,
        other: String?,
        none: String?
    ) {
        // The size drops by one for each non-empty other or none label, so only the leading
        // entries get buttons: four choices with both labels set yield two buttons.
        val size = getQuestionArraySize(choices, other, none)
        var count = 1
        for (i in 0 until size) {
            val component = ComponentSingleChoiceBinding.inflate(
                LayoutInflater.from(context),
                binding.answerRoot,
                false
            )
            component.root.text = choices[i]
            // IDs run from 1 to size in list order, which getAnswerIndex relies on to recover the
            // position.
            component.root.id = count
            binding.answerRoot.addView(component.root)
            count++
        }
        binding.answerRoot.setOnCheckedChangeListener(choiceListener)
    }

    fun getAnswer(): String {
        val checkedId = binding.answerRoot.checkedRadioButtonId
        // The custom text is returned as typed, without trimming. Otherwise the group's checked id
        // is looked up, so a button must be checked.
        return if (hasCustomChoice()) {
            inputComponent.userAnswerEdittext.text.toString()
        } else {
            (binding.answerRoot.findViewById<RadioButton>(checkedId)).text.toString()
        }
    }

    fun getAnswerIndex(): Int {
        val checkedId = binding.answerRoot.checkedRadioButtonId
        // Maps the id back to a choices index: id 3 gives 2. With nothing checked the group
        // reports -1, giving -2.
        return checkedId - 1
    }

    // Custom answer text with leading and trailing whitespace removed
    private fun getCustomAnswer(): String {
        val str = inputComponent.userAnswerEdittext.text.toString()
        var startIndex = 0
        var endIndex = str.length - 1
        var startFound = false

        // Scans forward past characters at or below a space, then backward from the end. "  ab "
        // yields start 2 and end 3, giving "ab". All-blank or empty input leaves start past end
        // and returns an empty string.
        while (startIndex <= endIndex) {
            val index = if (!startFound) startIndex else endIndex
            val match = str[index] <= ' '

            if (!startFound) {
                if (!match) startFound = true else startIndex += 1
            } else {
                if (!match) break else endIndex -= 1
            }
        }

        return str.subSequence(startIndex, endIndex + 1).toString()
    }

    /**
     * The index counts the group's children, where the regular choice buttons come first in list
     * order.
     */
    fun chooseRadioButton(index: Int) {
        (binding.answerRoot.getChildAt(index) as RadioButton).isChecked = true
    }

    /**
     * Checking the custom button fires userChoiceListener before the text is set, so that
     * validation sees the previous text. setText then revalidates through inputWatcher once
     * createCustomChoice has attached it.
     */
    fun chooseUserButton(answer: String?) {
        if (!answer.isNullOrEmpty()) {
            inputComponent.userAnswerRadiobutton.isChecked = true
            inputComponent.userAnswerEdittext.setText(answer)
        }
    }

    private fun createCustomChoice(customHint: String?) {
        inputComponent.userAnswerRadiobutton.setOnCheckedChangeListener(userChoiceListener)
        inputComponent.root.setVerticalGravity(Gravity.CENTER_VERTICAL)
        with(inputComponent.userAnswerEdittext) {
            hint = customHint
            setOnTouchListener(userAnswerListener)
            addTextChangedListener(inputWatcher)
            // Multi-line text with no Enter action, so Enter inserts a line break rather than
            // triggering an editor action.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            isSingleLine = false
        }
        binding.answerRoot.addView(inputComponent.root)
    }

    private fun createNoneOfTheAbove(label: String?) {
        val component = ComponentSingleChoiceNotaBinding.inflate(
            LayoutInflater.from(context),
            binding.answerRoot,
            false
        )
        component.root.text = label
        binding.answerRoot.addView(component.root)
    }

    fun hasCustomChoice(): Boolean {
        return inputComponent.userAnswerRadiobutton.isChecked
    }

    private fun getQuestionArraySize(choices: List<String>, other: String?, none: String?): Int {
        var count = choices.size
        if (!other.isNullOrEmpty()) count--
        if (!none.isNullOrEmpty()) count--
        return count
    }

    /**
     * Gives the validator the custom-button state, the group's checked id and the trimmed custom
     * text.
     */
    fun validate(): Boolean {
        return SingleChoiceValidator(
            hasCustomChoice(),
            binding.answerRoot.checkedRadioButtonId,
            getCustomAnswer()
        ).isValid()
    }

    /**
     * Touching the text field selects the custom option. Returning false lets the field still
     * handle the touch for focus and cursor.
     */
    var userAnswerListener: OnTouchListener = OnTouchListener { _, _ ->
        inputComponent.userAnswerRadiobutton.isChecked = true
        false
    }

    fun clearChoices() {
        // Clearing first fires choiceListener with -1, so the callbacks run once more before the
        // buttons, including the custom row, are removed.
        binding.answerRoot.clearCheck()
        binding.answerRoot.removeAllViews()
    }
}
