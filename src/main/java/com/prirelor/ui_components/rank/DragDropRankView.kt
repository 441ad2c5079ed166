/*
 * One fixed row of a rank question, holding its rank in one of two stores: the picker field owned
 * by pickerController, or currentRank in drag-drop mode. isDragDropMode decides which store every
 * read, write and listener call uses. setDragDropMode must therefore come before
 * setRankChangedListener and setRank; otherwise they reach the picker store, which drag-drop mode
 * no longer reads. Every setting below calls updateRankNumberDisplay, so the number shown always
 * follows the latest settings.
 */
package com.prirelor.ui_components.rank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prirelor.ui_components.R
import com.prirelor.ui_components.databinding.ViewDragDropRankBinding

/**
 * A fixed choice of a drag-and-drop rank question. In drag-drop mode the rank comes from the
 * row's place in the list and is shown as a number beside a drag handle; otherwise it is picked.
 */
class DragDropRankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IRankView {

    private val binding = ViewDragDropRankBinding.inflate(LayoutInflater.from(context), this)
    private val pickerController = RankPickerController(context, binding.etPicker, binding.tilPicker)
    private val colorRed = ContextCompat.getColor(context, R.color.bk_alert)
    private val colorBlack = ContextCompat.getColor(context, R.color.black)

    /**
     * Only setDragDropMode sets this, and nothing resets it, so a view can move from picker to
     * drag-drop mode but never back.
     */
    private var isDragDropMode = false
    /** Drag-drop mode only; null means unranked. */
    private var currentRank: Int? = null
    /**
     * Drag-drop mode only; in picker mode the listener is kept by pickerController and fired from
     * its select.
     */
    private var dragRankChangedListener: (() -> Unit)? = null
    /**
     * The number shown for an unranked row, and only when showPositionWhenUnranked is true.
     */
    private var defaultPosition = 1
    private var showPositionWhenUnranked = false
    private var hideRankWhenUnranked = false

    /**
     * The handle and number stay hidden until setDragDropMode, so a row in picker mode shows only
     * the title and picker.
     */
    init {
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.view_rank_min_height)
        binding.ivDragHandle.visibility = View.GONE
        binding.tvRankNumber.visibility = View.GONE
    }

    /**
     * A listener or rank that was given to the picker earlier stays in pickerController, and this
     * mode ignores it.
     */
    fun setDragDropMode() {
        isDragDropMode = true
        binding.ivDragHandle.visibility = View.VISIBLE
        binding.tilPicker.visibility = View.GONE
        updateRankNumberDisplay()
    }

    fun setDefaultPosition(position: Int) {
        defaultPosition = position
        updateRankNumberDisplay()
    }

    fun setShowPositionWhenUnranked(show: Boolean) {
        showPositionWhenUnranked = show
        updateRankNumberDisplay()
    }

    fun setHideRankWhenUnranked(hide: Boolean) {
        hideRankWhenUnranked = hide
        updateRankNumberDisplay()
    }

    /** Shows [text] in place of the number until the rank display is next refreshed. */
    fun setCustomRankText(text: String) {
        // This does nothing in picker mode. In drag-drop mode the text lasts only until the next
        // setting change or rank update rebuilds the number.
        if (!isDragDropMode) return
        binding.tvRankNumber.text = text
        binding.tvRankNumber.visibility = View.VISIBLE
    }

    private fun updateRankNumberDisplay() {
        if (!isDragDropMode) return
        // If currentRank is 2, the row shows "2". If it is null with showPositionWhenUnranked true
        // and defaultPosition 3, it shows "3". With that flag false, rank is null: the text
        // becomes empty and is hidden only when hideRankWhenUnranked is true.
        val rank = currentRank ?: defaultPosition.takeIf { showPositionWhenUnranked }
        binding.tvRankNumber.text = rank?.toString() ?: ""
        binding.tvRankNumber.visibility =
            if (rank == null && hideRankWhenUnranked) View.GONE else View.VISIBLE
    }

    fun setText(text: String) {
        binding.tvTitle.text = text
    }

    fun setMaxRank(maxRank: Int, addNA: Boolean) = pickerController.populateChoices(maxRank, addNA)

    override fun getText(): String = binding.tvTitle.text.toString()

    /**
     * In picker mode this is the field's raw text, which may be the not-applicable label rather
     * than a number.
     */
    override fun getCurrentPickerValue(): String =
        if (isDragDropMode) currentRank?.toString() ?: "" else binding.etPicker.text?.toString() ?: ""

    /**
     * The picker's rank is parsed from its text, so a not-applicable pick reads as null, the same
     * as unranked.
     */
    override fun getRank(): Int? = if (isDragDropMode) currentRank else pickerController.getRank()

    override fun clearRank() = updateRank(null)

    override fun setRank(rank: Int) = updateRank(rank)

    /**
     * The listener fires exactly once per change in both modes: it is called here in drag-drop
     * mode, and by the controller's select in picker mode.
     */
    private fun updateRank(rank: Int?) {
        if (isDragDropMode) {
            currentRank = rank
            updateRankNumberDisplay()
            dragRankChangedListener?.invoke()
        } else if (rank == null) {
            pickerController.clearRank()
        } else {
            pickerController.setRank(rank)
        }
    }

    /**
     * The error state is read back from tvError's visibility, so it holds until clearError hides
     * the view.
     */
    override fun hasError(): Boolean = binding.tvError.visibility == View.VISIBLE

    override fun showError(error: String) {
        binding.tvError.text = error
        binding.tvError.visibility = View.VISIBLE
        binding.tvTitle.setTextColor(colorRed)
    }

    override fun clearError() {
        binding.tvError.visibility = View.GONE
        binding.tvTitle.setTextColor(colorBlack)
    }

    /** Like [DragDropRankOtherView], the listener goes to the store of the current mode. */
    override fun setRankChangedListener(listener: (() -> Unit)?) {
        if (isDragDropMode) dragRankChangedListener = listener
        else pickerController.setRankChangedListener(listener)
    }
}
