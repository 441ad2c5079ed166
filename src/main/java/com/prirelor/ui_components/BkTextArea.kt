/*
 * Wraps a Material TextInputLayout and its TextInputEditText behind a small set of setters and
 * listener hooks; the views come from a generated binding inflated into this ConstraintLayout. The
 * init block reads the hint and optional helper text from the BkTextInputLayout styleable, then
 * gives both inner views freshly generated ids. Nearly every public method forwards straight to
 * the edit text or the wrapping layout, so callers never touch the inner views. On save, the
 * generated ids are stored with the parent state in SavedState. On restore they are put back on
 * the inner views before the parent state is handed on.
 */
package com.prirelor.ui_components

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkTextAreaBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Custom compound UI component that exposes a text area with our styles.
 */
class BkTextArea @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as the parent attaches the layout's views to this ConstraintLayout, so
     * the fields below read children that already exist.
     */
    private val binding: BkTextAreaBinding =
        BkTextAreaBinding.inflate(LayoutInflater.from(context), this)
    private val editText: TextInputEditText = binding.bkTextInputEditText
    private val textLayout: TextInputLayout = binding.bkTextInputWrapper

    init {
        // Reads the BkTextInputLayout styleable, the same one the sibling input component reads,
        // so both accept the same bktil attributes.
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.BkTextInputLayout, defStyleAttr, defStyleRes)

        // A missing hint attribute becomes an empty string, so setHint always receives a non-null
        // value.
        setHint(attributes.getString(R.styleable.BkTextInputLayout_bktil_hint) ?: "")
        attributes.getBoolean(R.styleable.BkTextInputLayout_bktil_show_label, true)

        // Helper text is set only when the show flag is true. If the flag is on but no text is
        // given, the helper text is an empty string.
        if (attributes.getBoolean(R.styleable.BkTextInputLayout_bktil_show_helper_text, false)) {
            setHelperText(attributes.getString(R.styleable.BkTextInputLayout_bktil_helper_text) ?: "")
        }

        // Releases the TypedArray, so every attribute read must come before this line.
        attributes.recycle()

        // Enable instance state saving
        isSaveEnabled = true
        // Runtime-generated ids keep several instances of this component in one hierarchy from
        // sharing the inner views' ids from the layout. The ids are saved and restored below so
        // they stay the same across state restoration.
        textLayout.id = generateViewId()
        editText.id = generateViewId()
    }

    /**
     * Wraps the parent's state together with the two generated ids, so a later restore can reapply
     * the same ids.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(
            super.onSaveInstanceState(),
            binding.bkTextInputWrapper.id,
            editText.id
        )
    }

    /**
     * Expects the SavedState built by onSaveInstanceState. The ids are put back first, and then
     * only the wrapped parent state goes to super.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as SavedState
        textLayout.id = savedState.inputLayoutId
        editText.id = savedState.inputId

        super.onRestoreInstanceState(savedState.viewGroup)
    }

    fun setHeight(height: Int) {
        editText.setHeight(height)
    }

    fun setText(text: String) {
        editText.setText(text)
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        editText.removeTextChangedListener(textWatcher)
    }

    fun text(): String {
        return editText.text.toString()
    }

    fun iconListener(listener: () -> Unit) {
        binding.bkTextInputWrapper.setEndIconOnClickListener { listener.invoke() }
    }

    fun clickListener(listener: () -> Unit) {
        editText.setOnClickListener { listener.invoke() }
    }

    fun setEditorActionListener(listener: (v: TextView, actionId: Int, event: KeyEvent?) -> Boolean) {
        editText.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                return@OnEditorActionListener listener.invoke(
                    v,
                    actionId,
                    event
                )
            }
        )
    }

    fun setInputType(input: Int) {
        editText.inputType = input
    }

    /**
     * Replaces all existing input filters with a single length filter, so filters set earlier
     * through setFilters are dropped. Calling setFilters afterwards likewise drops the length
     * limit.
     */
    fun setMaxLength(maxLength: Int) {
        val arrayFilter: Array<InputFilter> =
            arrayOf(InputFilter.LengthFilter(maxLength))
        editText.filters = arrayFilter
    }

    /**
     * Only focusability is turned off, so the field still receives clicks and can act as a button
     * through clickListener or initDropdown.
     */
    fun disableTextInput() {
        editText.isFocusable = false
    }

    fun setImeOptions(options: Int) {
        editText.imeOptions = options
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    fun setFilters(filters: Array<InputFilter>) {
        editText.filters = filters
    }

    fun setHelperText(helper: String) {
        textLayout.helperText = helper
    }

    /**
     * mode is a TextInputLayout end-icon mode. The mode is set first, so the drawable and
     * description applied after it replace the mode's own defaults.
     */
    fun setIcon(icon: Drawable, description: String, mode: Int) {
        textLayout.endIconMode = mode
        textLayout.endIconDrawable = icon
        textLayout.endIconContentDescription = description
        textLayout.isEndIconCheckable = false
    }

    /**
     * Combining the text class with the password variation masks the input, and the end icon
     * becomes the Material show/hide toggle.
     */
    fun setPasswordField() {
        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        textLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
    }


    /**
     * An empty error clears the message. A non-empty one, for example "Required", shows that text
     * and also switches the edit text to the error background drawable.
     */
    fun setError(error: CharSequence) {
        if (error.isEmpty()) {
            textLayout.error = ""
        } else {
            textLayout.error = error
            binding.bkTextInputEditText.setBackgroundResource(
                R.drawable.bk_edit_text_error_background
            )
        }
    }

    /**
     * Configures the layout passed in, which need not be this instance, as a dropdown trigger. Its
     * end icon gets a description made of the current hint followed by drop_down_desc, for example
     * hint "Country" plus that string. Both the end icon and the edit text then call
     * clickListener.
     */
    fun initDropdown(layout: BkTextArea, clickListener: OnClickListener) {

        layout.binding.bkTextInputWrapper.endIconContentDescription =
            (layout.editText.hint ?: "").toString() +
                    layout.context.getString(R.string.drop_down_desc)

        // The layout requests focus before the listener runs, so the field is focused when the
        // dropdown action happens.
        layout.binding.bkTextInputWrapper.setEndIconOnClickListener { setIconView ->
            layout.requestFocus()
            clickListener.onClick(setIconView)
        }
        layout.editText.setOnClickListener(clickListener)
    }

    /**
     * Holds the parent view state plus the inner views' generated ids. writeToParcel and Creator
     * must use the same field order.
     */
    class SavedState : Parcelable {
        val viewGroup: Parcelable?
        val inputLayoutId: Int
        val inputId: Int

        constructor(
            viewGroup: Parcelable?,
            inputLayoutId: Int,
            inputId: Int
        ) {
            this.viewGroup = viewGroup
            this.inputLayoutId = inputLayoutId
            this.inputId = inputId
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(viewGroup, flags)
            dest.writeInt(inputLayoutId)
            dest.writeInt(inputId)
        }

        /**
         * Reads the fields in the order writeToParcel wrote them: parent state, layout id, edit
         * text id.
         */
        class Creator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(
                    parcel.readParcelable(SavedState::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = Creator()
        }

    }
}
