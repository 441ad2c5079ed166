/*
 * Builds a labelled text field: a header TextView above a Material TextInputLayout and its
 * TextInputEditText, all inflated from a generated binding into this ConstraintLayout. The init
 * block applies the hint, label, optional password mode and optional helper text from bktil
 * attributes. It then generates ids for the input views and points the header's labelFor at the
 * layout. Public methods forward to the edit text, the wrapping layout or the header, hiding the
 * inner views from callers. SavedState carries the label, layout and edit text ids with the parent
 * state, so restore reapplies them before the parent state is handed on.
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
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkTextInputLayoutBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Custom compound UI component that exposes a text input with our
 * label and styles.
 */
class BkTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as the parent attaches the header, layout and edit text as children, so
     * the following fields can read them from the binding.
     */
    private val binding: BkTextInputLayoutBinding =
        BkTextInputLayoutBinding.inflate(LayoutInflater.from(context), this)
    private val editText: TextInputEditText = binding.bkTextInputEditText
    private val textLayout: TextInputLayout = binding.bkTextInputWrapper
    private val header: TextView = binding.headerLabel

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.BkTextInputLayout, defStyleAttr, defStyleRes)

        // Missing hint or label attributes become empty strings, so the header shows no text
        // unless a label is given.
        setHint(attributes.getString(R.styleable.BkTextInputLayout_bktil_hint) ?: "")
        setLabel(attributes.getString(R.styleable.BkTextInputLayout_bktil_label) ?: "")

        // Password mode is applied here only when the attribute is true, and it can also be
        // switched on later by calling setPasswordField directly.
        if (attributes.getBoolean(R.styleable.BkTextInputLayout_bktil_password_field, false)) {
            setPasswordField()
        }

        // Helper text is set only when the show flag is true. If the flag is on but no text is
        // given, the helper text is an empty string.
        if (attributes.getBoolean(R.styleable.BkTextInputLayout_bktil_show_helper_text, false)) {
            setHelperText(attributes.getString(R.styleable.BkTextInputLayout_bktil_helper_text) ?: "")
        }

        // Releases the TypedArray, so all attribute reads must come before this line.
        attributes.recycle()

        // Enable instance state saving
        isSaveEnabled = true
        // Generated ids keep several instances from sharing the inner views' ids. labelFor must be
        // set after the layout's new id exists, because it refers to that id.
        textLayout.id = generateViewId()
        editText.id = generateViewId()
        binding.headerLabel.labelFor = textLayout.id

        // Marks the compound view itself as important for accessibility, alongside the header's
        // labelFor link.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Stores the header, layout and edit text ids with the parent's state. The header id is saved
     * even though init does not regenerate it.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(
            super.onSaveInstanceState(), binding.headerLabel.id,
            binding.bkTextInputWrapper.id, editText.id
        )
    }

    /**
     * Expects the SavedState from onSaveInstanceState. It reapplies all three ids first, then
     * passes only the wrapped parent state to super.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as SavedState
        binding.headerLabel.id = savedState.labelId
        textLayout.id = savedState.inputLayoutId
        editText.id = savedState.inputId

        super.onRestoreInstanceState(savedState.viewGroup)
    }

    /**
     * GONE removes the header from layout entirely instead of leaving an empty gap.
     */
    fun removeTitle() {
        binding.headerLabel.visibility = GONE
    }

    fun setHeight(height: Int) {
        editText.setHeight(height)
    }

    fun setMaxLines(lines: Int) {
        editText.maxLines = lines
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

    fun setLabel(label: String) {
        header.text = label
    }

    fun setInputType(input: Int) {
        editText.inputType = input
    }

    /**
     * Replaces all current filters with one length filter, so a setFilters call made earlier is
     * lost, and a later one removes this limit.
     */
    fun setMaxLength(maxLength: Int) {
        val arrayFilter: Array<InputFilter> =
            arrayOf(InputFilter.LengthFilter(maxLength))
        editText.filters = arrayFilter
    }

    /**
     * Only focusability is turned off, so clicks still reach the listeners set by clickListener or
     * initDropdown.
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
     * The mode is set before the drawable and description, so those two replace the mode's
     * defaults.
     */
    fun setIcon(icon: Drawable, description: String, mode: Int) {
        textLayout.endIconMode = mode
        textLayout.endIconDrawable = icon
        textLayout.endIconContentDescription = description
        textLayout.isEndIconCheckable = false
    }

    /**
     * Masks input with the password variation and shows the Material show/hide toggle as the end
     * icon, then requests that the toggle be visible.
     */
    fun setPasswordField() {
        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        textLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        textLayout.passwordVisibilityToggleRequested(true)
    }


    /**
     * Both branches set a background. An empty error clears the message and restores the normal
     * drawable, while a non-empty one, for example "Too short", shows the text with the error
     * drawable.
     */
    fun setError(error: CharSequence) {
        if (error.isEmpty()) {
            textLayout.error = ""
            binding.bkTextInputEditText.setBackgroundResource(
                R.drawable.bk_edit_text_background
            )
        } else {
            textLayout.error = error
            binding.bkTextInputEditText.setBackgroundResource(
                R.drawable.bk_edit_text_error_background
            )
        }
    }

    /**
     * Centers the typed text and hint inside the edit text.
     */
    fun centerText() {
        binding.bkTextInputEditText.gravity = Gravity.CENTER
    }

    /**
     * Acts on the layout passed in, which need not be this instance. Its end icon gets a
     * description made of the hint plus drop_down_desc, and both the icon and the edit text call
     * clickListener.
     */
    fun initDropdown(layout: BkTextInputLayout, clickListener: OnClickListener) {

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
     * Holds the parent state and three view ids. The constructor, writeToParcel and Creator all
     * use the order parent, label, layout, edit text.
     */
    class SavedState : Parcelable {
        val viewGroup: Parcelable?
        val labelId: Int
        val inputLayoutId: Int
        val inputId: Int

        constructor(viewGroup: Parcelable?, label: Int,
                    inputLayoutId: Int, inputId: Int) {
            this.labelId = label
            this.viewGroup = viewGroup
            this.inputLayoutId = inputLayoutId
            this.inputId = inputId
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(viewGroup, flags)
            dest.writeInt(labelId)
            dest.writeInt(inputLayoutId)
            dest.writeInt(inputId)
        }

        /**
         * Must read in exactly the order writeToParcel wrote, because swapping two readInt calls
         * would silently swap the ids.
         */
        class Creator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(
                    parcel.readParcelable(SavedState::class.java.classLoader),
                    parcel.readInt(),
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
