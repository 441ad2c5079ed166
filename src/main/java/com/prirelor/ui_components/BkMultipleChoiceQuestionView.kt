/*
 * A multiple-choice question view built on AbsQuestionView. displayChoices must run first: it
 * stores the bounds, the "none of the above" label and the two callbacks, sets the title, and then
 * fills the answer container. The container holds plain checkboxes, then an optional custom-text
 * row, then an optional "none of the above" checkbox. Every checkbox toggle and every edit of the
 * custom text re-runs validateResponse, which passes the current answers from getAnswers to
 * MultipleChoiceValidator. Each result goes to either the approve callback or the disapprove
 * callback.
 */
package com.prirelor.ui_components

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.view.forEach

import com.prirelor.ui_components.databinding.BkMultipleChoiceQuestionBinding
import com.prirelor.ui_components.databinding.ComponentMultipleChoiceBinding
import com.prirelor.ui_components.databinding.ComponentMultipleChoiceCustomBinding
import com.prirelor.ui_components.databinding.ComponentMultipleChoiceNotaBinding
import com.prirelor.ui_components.utils.validation.MultipleChoiceValidator

/**
 * Customized View for multiple choice question
 */
class BkMultipleChoiceQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AbsQuestionView(context, attrs, defStyleAttr, defStyleRes) {

    private var _approveCallback: (() -> Unit)? = null
    /**
     * The getter uses !!, so a listener that fires before displayChoices has stored the callbacks
     * throws a NullPointerException.
     */
    private val approveCallback: ()->Unit
        get() = _approveCallback!!
    private var _disapproveCallback: (() -> Unit)? = null
    private val disapproveCallback: ()->Unit
        get() = _disapproveCallback!!

    val binding: BkMultipleChoiceQuestionBinding = BkMultipleChoiceQuestionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Both optional rows are inflated once without being attached. They are added to the container
     * only when displayChoices asks for them, so the same instances are reused after createChoices
     * clears the container.
     */
    private val customAnswer : ComponentMultipleChoiceCustomBinding = ComponentMultipleChoiceCustomBinding.inflate(LayoutInflater.from(context), binding.innerAnswerContainer, false)
    private var noneOfTheAboveChoice : ComponentMultipleChoiceNotaBinding = ComponentMultipleChoiceNotaBinding.inflate(LayoutInflater.from(context), binding.innerAnswerContainer, false)

    /**
     * Keeps -1 until displayChoices runs. In getMultipleChoiceQuestionTitle, a negative minimum
     * falls through to the default title.
     */
    private var minimum : Int = -1
    private var maximum : Int? = null
    private var noneOfTheAbove : String? = null


    fun titleVisibility(isVisible: Boolean) {
        binding.multipleChoiceTitle.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Checking a plain choice unchecks "none of the above". If that box was checked, its own
     * listener also fires and validates, so one tap can call the callbacks twice.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { view, isChecked ->
        binding.multipleChoiceTitle.performClick()
        if (isChecked)
            uncheckNoneOfTheAbove()
        if (validateResponse())
            approveCallback()
        else
            disapproveCallback()
    }

    private val noneOfTheAboveCheckedChangeListener = CompoundButton.OnCheckedChangeListener { view, isChecked ->
        if (isChecked)
            uncheckEverythingButNoneOfTheAbove()
        if (validateResponse())
            approveCallback()
        else
            disapproveCallback()
    }

    /**
     * Handles the custom row's checkbox. It has the same exclusivity with "none of the above" as
     * the plain choices, but it does not click the title.
     */
    private val customChangeListener = CompoundButton.OnCheckedChangeListener { view, isChecked ->
        if (isChecked)
            uncheckNoneOfTheAbove()
        if (validateResponse())
            approveCallback()
        else
            disapproveCallback()
    }

    /**
     * Only onTextChanged acts. Each keystroke in the custom field re-validates, because the
     * trimmed text is part of the answers.
     */
    private val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(source: CharSequence, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(userInput: CharSequence, start: Int, before: Int, count: Int) {
            if (validateResponse())
                approveCallback()
            else
                disapproveCallback()
        }

        override fun afterTextChanged(s: Editable) { }
    }

    /**
     * Answers come out in a fixed order: checked plain labels in container order, then the trimmed
     * custom text, then the "none of the above" label. The custom row is a ViewGroup rather than a
     * CheckBox, so the loop skips it, and the id check stops the "none" label from being added
     * twice.
     */
    fun getAnswers(): List<String> {
        val answers = mutableListOf<String>()
        binding.innerAnswerContainer.forEach {
            if (it.id != R.id.answer_none_of_the_above && it is CheckBox) {
                if (it.isChecked)
                    answers.add(it.text.toString())
            }
        }

        if (hasCustomCheckBoxSelected())
            answers.add(getCustomAnswer())

        if (hasNoneOfTheAboveCheckBoxSelected())
            answers.add(getNoneOfTheAboveAnswer())

        return answers
    }

    /**
     * A null or empty other or none leaves that row out. A null max means there is no upper bound
     * in the title.
     */
    fun displayChoices(choices: List<String>, other: String? = null, none : String? = null, min: Int = 1, max: Int? = null, approveCallback: () -> Unit, disapproveCallback: () -> Unit) {
        this.minimum = min
        this.maximum = max
        this.noneOfTheAbove = none
        this._approveCallback = approveCallback
        this._disapproveCallback = disapproveCallback

        displayQuestion(min, max)

        createChoices(choices, other, none)

        if(!other.isNullOrEmpty()) {
            createCustomChoice(other)
        }

        if (!none.isNullOrEmpty()) {
            createNoneOfTheAbove(none)
        }
    }

    fun displayQuestion(min: Int?, max: Int?) {
        // A null bound becomes 0, so the title for min 2 and max null is "at least". For min 0 and
        // max 3 it is "up to".
        binding.multipleChoiceTitle.text = getMultipleChoiceQuestionTitle(resources, min ?: 0, max ?: 0)
    }

    private fun createChoices(choices : List<String>, custom: String?, nota: String?) {
        // Removing all views lets displayChoices run again without doubling the rows.
        binding.innerAnswerContainer.removeAllViews()
        val questionArraySize = getQuestionArraySize(choices, custom, nota)

        // The number of plain boxes is only the leading part of choices. For example, with 5
        // choices and both other and none set, indices 0 to 2 are used, and choices[3] and
        // choices[4] are never shown.
        for (index in 0 until questionArraySize) {
            var answerBinding = ComponentMultipleChoiceBinding.inflate(LayoutInflater.from(context), binding.innerAnswerContainer, false)
            answerBinding.root.text = choices[index]
            answerBinding.root.setOnCheckedChangeListener(checkedChangeListener)
            binding.innerAnswerContainer.addView(answerBinding.root)
        }
    }

    private fun getQuestionArraySize(choices : List<String>, custom: String?, nota: String?) : Int {
        var questionArraySize : Int = choices.size

        if (!custom.isNullOrEmpty()) {
            questionArraySize--
        }

        if (!nota.isNullOrEmpty()) {
            questionArraySize--
        }

        return questionArraySize
    }

    private fun createCustomChoice(customHint: String) {
        customAnswer.root.setVerticalGravity(Gravity.CENTER_VERTICAL)
        customAnswer.userAnswerCheckbox.setOnCheckedChangeListener(customChangeListener)
        val editText = customAnswer.userAnswerEdittext
        editText.hint = customHint
        // Touching the text field checks the custom checkbox, so typing always counts as choosing
        // the custom answer.
        editText.setOnTouchListener(userAnswerListener)
        editText.addTextChangedListener(inputWatcher)
        // The text class is set with the multi-line flag, and isSingleLine=false lets the
        // field grow over several lines.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
        // Stops the keyboard from showing an action button in place of Enter, so Enter can still
        // start a new line.
        editText.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        editText.isSingleLine=false
        binding.innerAnswerContainer.addView(customAnswer.root)
    }

    private fun createNoneOfTheAbove(label : String) {
        val root = noneOfTheAboveChoice.root
        root.text = label
        root.setOnCheckedChangeListener(noneOfTheAboveCheckedChangeListener)
        binding.innerAnswerContainer.addView(noneOfTheAboveChoice.root)
    }

    private fun hasCustomCheckBoxSelected() = customAnswer.userAnswerCheckbox.isChecked

    private fun hasNoneOfTheAboveCheckBoxSelected() = noneOfTheAboveChoice.root.isChecked


    private fun getCustomAnswer(): String {
        // Returns an empty string when the custom checkbox is unchecked. getAnswers only calls
        // this after checking the box.
        if (customAnswer.userAnswerCheckbox.isChecked) {
            return customAnswer.userAnswerEdittext.text.toString().trim()
        }
        return ""
    }

    private fun getNoneOfTheAboveAnswer(): String {
        return noneOfTheAboveChoice.root.text.toString()
    }

    private fun uncheckNoneOfTheAbove() {
        noneOfTheAboveChoice.root.isChecked = false
    }

    fun hasCustomChoice() : Boolean {
        return customAnswer.userAnswerCheckbox.isChecked
    }

    /**
     * Returning false leaves the touch unconsumed, so the EditText still gets focus and places the
     * cursor.
     */
    private val userAnswerListener = View.OnTouchListener { view, event ->
        customAnswer.userAnswerCheckbox.isChecked = true
        false
    }

    /**
     * Every checkbox and the custom box are unchecked one at a time, and each one fires its own
     * listener and callback. The custom text stays as it is.
     */
    private fun uncheckEverythingButNoneOfTheAbove() {
        binding.innerAnswerContainer.forEach {
            if (it.id != R.id.answer_none_of_the_above && it is CheckBox) {
                it.isChecked = false
            }
        }
        customAnswer.userAnswerCheckbox.isChecked = false
    }

    fun validateResponse():Boolean {
        // The answers are spread as vararg strings after minimum, maximum and the "none" label.
        return MultipleChoiceValidator(minimum, maximum, noneOfTheAbove, *getAnswers().toTypedArray()).isValid()
    }

    fun clearChoices() {
        // This also unchecks "none of the above". Each box that changes fires its listener, so the
        // callbacks run during the clearing.
        binding.innerAnswerContainer.forEach {
            if (it is CheckBox) {
                it.isChecked = false //clear checkboxes
            }
        }
        // The custom row is reset only when it is attached. Clearing the text fires inputWatcher
        // once more.
        if(binding.innerAnswerContainer.indexOfChild(customAnswer.root) != -1) {
            customAnswer.root.forEach {
                if (it is CheckBox) {
                    it.isChecked = false //clear checkboxes
                }
            }
            customAnswer.userAnswerEdittext.text.clear() //clear text in custom answer
        }
    }

    companion object {
        /**
         * The cases are checked in order. Min 1 and max 1 gives "one". Min 2 and max 4 gives
         * "between". Min 2 and max 0 gives "at least" 2 responses. Min 0 and max 3 gives "up to".
         * Min 3 and max 3 gives "exactly". Min 0 and max 0, or any negative min, gives the default
         * title.
         */
        fun getMultipleChoiceQuestionTitle(pResource: Resources, min: Int, max: Int): String {
            return when {
                (min == max && min == 1) -> pResource.getString(R.string.multiple_choice_one)
                (min > 0 && max > 0 && max != min) -> pResource.getString(R.string.multiple_choice_between, min, max)
                (min > 0 && max == 0) -> pResource.getString(R.string.multiple_choice_at_least, getResponse(pResource, min))
                (min == 0 && max > 0) -> pResource.getString(R.string.multiple_choice_up_to, getResponse(pResource, max))
                (min == max && min > 0) -> pResource.getString(R.string.multiple_choice_exacly, getResponse(pResource, min))
                else -> pResource.getString(R.string.multiple_choice_default)
            }
        }

        /**
         * The count is passed both to choose the plural form and as the format argument. For
         * example, 2 selects the plural form and fills in 2.
         */
        private fun getResponse(pResources: Resources, value: Int): String = pResources.getQuantityString(R.plurals.responses, value, value)
    }
}
