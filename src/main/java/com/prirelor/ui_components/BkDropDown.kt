/*
 * Builds a dropdown-style field from a label, helper text, a read-only value and two buttons,
 * "select" and "change", that trigger the same caller action. Styled attributes set up the label,
 * helper and button text at construction. Afterwards setText decides which button shows, depending
 * on whether a value is present. Text watchers and click listeners are passed straight through to
 * the inner views.
 */
package com.prirelor.ui_components

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkDropdownInputLayoutBinding

class BkDropDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding = BkDropdownInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Any attribute left unset becomes an empty string, so the setters below never receive
        // null from here.
        val a = context.obtainStyledAttributes(attrs, R.styleable.BkDropDown, defStyleAttr, defStyleRes)

        setLabel(a.getString(R.styleable.BkDropDown_bkdd_label) ?: "")
        setHelperText(a.getString(R.styleable.BkDropDown_bkdd_helper_text) ?: "")
        // This must run after setLabel, because an empty button text falls back to the label text
        // that is already set.
        setButtonText(a.getString(R.styleable.BkDropDown_bkdd_button_text) ?: "")

        a.recycle()


        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    fun text(): String = binding.value.text.toString()

    fun setText(text: String?) {
        binding.value.setText(text ?: "")

        // Text that is null, empty or only whitespace counts as no value. For example, "  " is
        // still written to the value view, but the value is hidden, "select" is shown and "change"
        // is hidden.
        if (text?.trim().isNullOrBlank()) {
            binding.value.visibility = GONE
            binding.select.visibility = VISIBLE
            binding.change.visibility = GONE
        } else {
            binding.value.visibility = VISIBLE
            binding.select.visibility = GONE
            binding.change.visibility = VISIBLE
        }
    }

    fun setLabel(label: String) {
        binding.label.text = label
    }

    fun setHelperText(label: String?) {
        binding.helper.setText(label ?: "")
        // Blank helper text hides the helper view instead of leaving empty space.
        binding.helper.visibility = if(label.isNullOrBlank()) GONE else VISIBLE
    }

    fun setButtonText(text: String?) {

        // With label "Country" and no button text, both buttons are formatted using "Country".
        val buttonText = if(text.isNullOrEmpty()) binding.label.text.toString() else text

        binding.select.setText(
            resources.getString(
                R.string.bk_dropdown_select_button,
                buttonText
            )
        )
        binding.change.setText(
            resources.getString(
                R.string.bk_dropdown_change_button,
                buttonText
            )
        )
    }

    /**
     * Watchers sit on the value view, so they also fire when setText writes to it.
     */
    fun addTextChangedListener(textWatcher: TextWatcher) =
        binding.value.addTextChangedListener(textWatcher)
    fun removeTextChangedListener(textWatcher: TextWatcher) =
        binding.value.removeTextChangedListener(textWatcher)
    fun buttonClickListener(listener: () -> Unit) {
        // Both buttons get the same action, so callers handle picking a first value and changing
        // it in one place.
        binding.select.setOnClickListener{listener()}
        binding.change.setOnClickListener{listener()}
    }

}
