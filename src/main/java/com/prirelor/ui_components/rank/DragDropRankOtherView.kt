package com.prirelor.ui_components.rank

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.prirelor.ui_components.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Custom view for:
 * - "Other" rank options (with text + optional rank picker)
 * - Draggable rank options (with comprehensive text handling)
 */
class DragDropRankOtherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IRankView {

    // ===== Views & Controllers =====
    private val rootView = ConstraintLayout.inflate(context, R.layout.view_drag_drop_rank_other, this) as ConstraintLayout
    private val titleEditText: EditText = rootView.findViewById(R.id.et_other)
    private val pickerWrapper: TextInputLayout = rootView.findViewById(R.id.til_picker)
    private val pickerEdit: TextInputEditText = rootView.findViewById(R.id.et_picker)
    private val errorText: TextView = rootView.findViewById(R.id.tv_error)
    private val dragHandle: ImageView = rootView.findViewById(R.id.iv_drag_handle)
    private val rankNumberView: TextView = rootView.findViewById(R.id.tv_rank_number)
    private var defaultPosition: Int = 1
    
    // Reuse picker management logic
    private val pickerController = RankPickerController(context, pickerEdit, pickerWrapper)
    
    // ===== State =====
    private val colorRed = ContextCompat.getColor(context, R.color.bk_alert)
    private val colorBlack = ContextCompat.getColor(context, R.color.black)
    private var isDragDropMode = false
    /**
     * Used only in drag-drop mode. Null means unranked.
     */
    private var currentRank: Int? = null
    private var dragRankChangedListener: (() -> Unit)? = null
    private var onTextClearedListener: (() -> Unit)? = null
    private var showPositionWhenUnranked = false
    private var hideRankWhenUnranked = false
    
    // ===== Initialization =====
    init {
        // Registered before any text is set, so text given later through setText or setContent
        // runs the watcher.
        setMinimumHeight(context.resources.getDimensionPixelSize(R.dimen.view_rank_min_height))
        
        // Setup text change listener specific to DragDropRankOtherView behavior
        with(titleEditText) {
            addTextChangedListener(getTextWatcher())
        }
        
        // Setup EditText listeners
        setupEditTextListeners()
        
        // Initialize picker as disabled until text is entered
        pickerController.setPickerEnabled(false)
        
        // Start in picker mode
        setPickerMode()
    }
    
    // ===== Drag-Drop Mode Setup =====
    /**
     * Configure the component for drag-and-drop mode
     * - Replace picker with drag handle
     * - Defer number display until drag is complete
     * - Configure drag handle and text input for dragging
     */
    fun setDragDropMode() {
        // This does not copy any rank held by pickerController into currentRank. A picker rank set
        // before the switch is no longer returned by getRank().
        isDragDropMode = true
        
        // Show drag handle
        dragHandle.visibility = View.VISIBLE
        
        // Hide picker
        pickerWrapper.visibility = View.GONE
        
        // Update rank number display based on current state
        updateRankNumberDisplay()
        
        // Drag handle is enabled only when there is text
        val hasText = !titleEditText.text.isNullOrBlank()
        // Matches the rule the text watcher applies later: the handle is enabled only when the
        // title is not blank.
        dragHandle.isEnabled = hasText
        
        // Disable clicking on the main layout in drag mode
        setOnClickListener(null)
        isClickable = false
        
        // Disable picker interactions
        pickerEdit.isClickable = false
        pickerEdit.isFocusable = false
        pickerWrapper.isClickable = false
        
        // But enable text field for normal text editing
        titleEditText.isFocusable = true
        titleEditText.isFocusableInTouchMode = true
    }
    
    /**
     * Set the default position and refresh the rank display
     */
    fun setDefaultPosition(position: Int) {
        defaultPosition = position
        // Outside drag mode the rank number view is hidden, so refreshing it would have no effect.
        if (isDragDropMode) {
            updateRankNumberDisplay()
        }
    }
    
    
    /**
     * Set the show-position-when-unranked flag and refresh the rank display
     */
    fun setShowPositionWhenUnranked(show: Boolean) {
        showPositionWhenUnranked = show
        if (isDragDropMode) {
            updateRankNumberDisplay()
        }
    }
    
    /**
     * Set whether to hide rank number for unranked options
     */
    fun setHideRankWhenUnranked(hide: Boolean) {
        hideRankWhenUnranked = hide
        if (isDragDropMode) {
            updateRankNumberDisplay()
        }
    }
    
    /**
     * Update the rank number display based on current state
     */
    private fun updateRankNumberDisplay() {
        if (!isDragDropMode) return
        
        val rank = currentRank
        if (rank != null) {
            rankNumberView.text = rank.toString()
            rankNumberView.visibility = View.VISIBLE
        } else {
            if (hideRankWhenUnranked) {
                rankNumberView.visibility = View.GONE
            } else if (showPositionWhenUnranked) {
                rankNumberView.text = defaultPosition.toString()
                rankNumberView.visibility = View.VISIBLE
            } else {
                // Blank but visible keeps the layout stable.
                rankNumberView.text = ""
                rankNumberView.visibility = View.VISIBLE
            }
        }
    }
    
    /**
     * Configure the component for picker mode (default)
     */
    private fun setPickerMode() {
        isDragDropMode = false
        
        // Hide drag handle
        dragHandle.visibility = View.GONE
        
        // Show picker
        pickerWrapper.visibility = View.VISIBLE
        
        // Hide drag-drop specific views
        rankNumberView.visibility = View.GONE
        
        // Restore picker clickability
        isClickable = true
        // In picker mode, a tap anywhere on the row opens the picker.
        setOnClickListener { pickerEdit.performClick() }
        
        // Hide the picker wrapper and its children from accessibility in picker mode
        pickerWrapper.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }
    
    // ===== Public API =====
    
    fun setHint(text: String) {
        titleEditText.hint = text
    }
    
    override fun getText(): String = titleEditText.text.toString()
    
    override fun getCurrentPickerValue(): String {
        return if (isDragDropMode) {
            currentRank?.toString() ?: ""
        } else {
            pickerEdit.text?.toString() ?: ""
        }
    }
    
    fun setText(text: String) {
        titleEditText.setText(text)
    }
    
    fun setContent(text: String?, hint: String?) {
        if (!hint.isNullOrBlank()) setHint(hint)
        // A text equal to the hint counts as placeholder and clears the field. With both null they
        // are equal, so the field is also cleared.
        if (text != hint) setText(text ?: "") else setText("")
    }
    
    /**
     * Setup the rank picker with maximum rank value
     */
    fun setMaxRank(maxRank: Int) {
        // Ignored in drag-drop mode, where ranks come from drag order rather than picker choices.
        if (!isDragDropMode) {
            pickerController.populateChoices(maxRank, false)
        }
    }
    
    override fun getRank(): Int? {
        return if (isDragDropMode) {
            currentRank
        } else {
            pickerController.getRank()
        }
    }
    
    override fun clearRank() {
        if (isDragDropMode) {
            currentRank = null
            // Update the display and notify listener
            updateRankNumberDisplay()
            dragRankChangedListener?.invoke()
        } else {
            pickerController.clearRank()
        }
    }
    
    override fun setRank(rank: Int) {
        if (isDragDropMode) {
            currentRank = rank
            updateRankNumberDisplay()
            dragRankChangedListener?.invoke()
        } else {
            pickerController.setRank(rank)
        }
    }
    
    /**
     * Only one store is set, chosen by the current mode. Call this after setDragDropMode(), or
     * drag rank changes will reach no listener.
     */
    override fun setRankChangedListener(listener: (() -> Unit)?) {
        if (isDragDropMode) {
            dragRankChangedListener = listener
        } else {
            pickerController.setRankChangedListener(listener)
        }
    }
    
    fun setOnTextClearedListener(listener: (() -> Unit)?) {
        onTextClearedListener = listener
    }
    
    override fun hasError(): Boolean = errorText.isVisible
    
    override fun showError(error: String) {
        errorText.text = error
        errorText.visibility = View.VISIBLE
        
        if (isDragDropMode) {
            titleEditText.setTextColor(colorRed)
        } else {
            pickerEdit.setTextColor(colorRed)
            pickerEdit.background.setColorFilter(colorRed, PorterDuff.Mode.SRC_ATOP)
        }
    }
    
    override fun clearError() {
        errorText.visibility = View.GONE
        
        if (isDragDropMode) {
            titleEditText.setTextColor(colorBlack)
        } else {
            pickerEdit.setTextColor(colorBlack)
            pickerEdit.background.setColorFilter(null)
        }
    }
    
    fun isTitleNotBlank(): Boolean {
        return !titleEditText.text.isNullOrBlank()
    }
    
    /**
     * Set a custom text for the rank number display
     */
    fun setCustomRankText(text: String) {
        // Overwrites the number until the next updateRankNumberDisplay() call. Does nothing in
        // picker mode.
        if (isDragDropMode) {
            rankNumberView.text = text
            rankNumberView.visibility = View.VISIBLE
        }
    }
    
    // ===== Helper Methods =====
    private fun setupEditTextListeners() {
        // Handle keyboard Done/Next and Enter key
        titleEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                hideKeyboardAndClearFocus()
                return@setOnEditorActionListener true
            }
            false
        }
        
        // Handle focus changes to detect when user taps elsewhere
        titleEditText.setOnFocusChangeListener { _, hasFocus ->
            // When we lose focus, ensure keyboard is hidden
            if (!hasFocus) {
                hideKeyboardAndClearFocus()
            }
        }
    }
    
    private fun hideKeyboardAndClearFocus() {
        titleEditText.clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(titleEditText.windowToken, 0)
    }
    
    /**
     * Clear any text selection in the title EditText and hide keyboard
     * This should be called before drag operations to prevent text selection interference
     */
    fun clearTextSelectionForDrag() {
        titleEditText.clearFocus()
        titleEditText.setSelection(0, 0) // Clear selection
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(titleEditText.windowToken, 0)
    }

    private fun getTextWatcher() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The text was non-empty and is now empty. Setting "" on an already empty field gives
            // before == 0, so it does not count as a clear.
            val cleared = before > 0 && s?.length == 0

            // Only an empty string counts here, but the drag handle rule uses isNullOrBlank.
            // Whitespace-only text therefore keeps a rank and enables the handle.
            if (s?.length == 0) {
                // Blanking the title drops the rank, so an option with no text is never ranked. In
                // drag mode, clearRank also notifies, so the listener fires twice for one edit.
                clearRank()
                if (!isDragDropMode) {
                    // Disable picker until text is entered
                    pickerController.setPickerEnabled(false)
                } else {
                    // Disable drag handle until text is entered
                    dragHandle.isEnabled = false
                }

                if (cleared && isDragDropMode) onTextClearedListener?.invoke()
            } else {
                if (!isDragDropMode) {
                    // Enable picker when text is entered
                    pickerController.setPickerEnabled(true)
                } else {
                    // Enable drag handle when text is entered
                    dragHandle.isEnabled = true
                }
            }

            // Notify about rank changes (the new value after text change)
            if (isDragDropMode) {
                // Fires on every keystroke, not only when the rank changes, so listeners should
                // tolerate repeated calls.
                dragRankChangedListener?.invoke()
            } else {
                pickerController.getRankChangedListener()?.invoke()
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // No-op
        }
    }
}
