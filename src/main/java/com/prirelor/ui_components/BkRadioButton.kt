/*
 * A selectable row that wraps an inner radio control, a label with optional subtitle and an
 * editable field, and swaps its background drawable between a checked and an unchecked one. The
 * row can become checked through isChecked, a tap anywhere on it, focusing the field or typing
 * into it, and each path ends in updateBackground. One outside callback, set with
 * setOnCheckedChangeListener, receives this row and its state, which is how a parent group learns
 * of changes.
 */
package com.prirelor.ui_components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.prirelor.ui_components.databinding.BkRadioButtonBinding

class BkRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
//---------------------------------------------------------------------------------------------------------------------

    var text: String
        set(value) = viewBinding.num.setText(value)
        get() = if (viewBinding.input.visibility == View.VISIBLE) viewBinding.input.text.toString()
        else viewBinding.num.text.toString()

    var subtitle: String
        get() = viewBinding.subtitle.text.toString()
        set(value) = viewBinding.subtitle.setText(value)

    var hint: String
        get() = viewBinding.input.hint.toString()
        set(value) { viewBinding.input.hint = value }

    /**
     * Setting true also requests focus for this row, which init makes focusable. The background is
     * repainted here directly because the radio's own listener does not fire when the value is
     * unchanged.
     */
    var isChecked: Boolean
        get() = viewBinding.radio.isChecked
        set(checked) {
            viewBinding.radio.isChecked = checked
            updateBackground(checked)
            if (checked) {
                requestFocus()
            }
        }

    fun setOnCheckedChangeListener(listener: (BkRadioButton, Boolean) -> Unit) {
        this.listener = listener
        // Replaces the radio listener installed in init, so every later change of the radio
        // reports to this callback and repaints the row.
        viewBinding.radio.setOnCheckedChangeListener { _, checked ->
            callListener()
            updateBackground(checked)
        }
    }

//---------------------------------------------------------------------------------------------------------------------

    private val viewBinding = BkRadioButtonBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    private var listener: ((BkRadioButton, Boolean) -> Unit)? = null
    private var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    /**
     * Any edit of the field, including one made from code, checks this row and notifies the
     * callback, so typing into the free-text row selects it.
     */
    private val inputWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            isChecked = true
            callListener()
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    /**
     * Runs after viewBinding, the listener fields and inputWatcher above it are initialised,
     * because Kotlin runs initialisers in declaration order. Moving this block higher would touch
     * them before they exist.
     */
    init {
        isClickable = true
        isFocusable = true

        viewBinding.radio.setOnCheckedChangeListener { _, checked ->
            updateBackground(checked)
            onCheckedChangeListener?.invoke(checked)
        }

        with (viewBinding.input) {
            onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) isChecked = true
            }
            addTextChangedListener(inputWatcher)
        }

        // A tap only ever checks the radio and never unchecks it, so unchecking is left to the
        // caller, such as a group.
        setOnClickListener {
            viewBinding.radio.isChecked = true
            updateBackground(true)
        }

        updateBackground()

        useAsChoice()
    }

    fun useAsChoice() {
        viewBinding.labeledScale.visibility = View.VISIBLE
        viewBinding.input.visibility = View.GONE
    }

    /**
     * Shows the editable field in place of the label area, after which text reads from the field
     * rather than from the label.
     */
    fun useAsOtherChoice() {
        viewBinding.labeledScale.visibility = View.GONE
        viewBinding.input.visibility = View.VISIBLE
    }

    fun useAsLabeledScale() {
        viewBinding.labeledScale.visibility = View.VISIBLE
        viewBinding.input.visibility = View.GONE
    }

    private fun updateBackground() {
        updateBackground(viewBinding.radio.isChecked)
    }

    private fun updateBackground(isChecked: Boolean) {
        if (isChecked) {
            viewBinding.root.setBackgroundResource(R.drawable.bk_radio_button_checked)
        } else {
            viewBinding.root.setBackgroundResource(R.drawable.bk_radio_button_unchecked)
        }
    }

    private fun callListener() {
        listener?.invoke(this, this.isChecked)
    }
}
