/*
 * The typed "other" row of a rank question, driving a RankPickerController much as
 * DragDropRankView does in picker mode. A text watcher on etOther ties the picker to the typed
 * text: the picker is enabled only while the text is not blank, and blank text clears the rank.
 * The error state marks the picker field rather than the title.
 */
package com.prirelor.ui_components.rank

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import com.prirelor.ui_components.R
import com.prirelor.ui_components.databinding.ViewRankOtherBinding

/**
 * The "other" row of a rank question: the participant types the choice, then ranks it with the
 * picker. The picker is enabled only while the typed text is not blank, and clearing the text
 * clears the rank.
 */
class RankOtherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IRankView {

    private val binding = ViewRankOtherBinding.inflate(LayoutInflater.from(context), this)
    private val pickerController = RankPickerController(context, binding.etPicker, binding.tilPicker)
    private val colorRed = ContextCompat.getColor(context, R.color.bk_alert)
    private val colorBlack = ContextCompat.getColor(context, R.color.black)

    init {
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.view_rank_min_height)
        // The watcher below fires only on later edits, so the picker starts out disabled to match
        // the empty text.
        pickerController.setPickerEnabled(false)
        // On typing "a" into an empty field, the picker is enabled and the listener is fired so
        // the caller revalidates. On deleting back to "", clearRank fires the listener once
        // through select, and the picker is disabled.
        binding.etOther.doOnTextChanged { text, _, _, _ ->
            val blank = text.isNullOrBlank()
            if (blank) pickerController.clearRank()
            pickerController.setPickerEnabled(!blank)
            if (!blank) pickerController.getRankChangedListener()?.invoke()
        }
    }

    fun setHint(text: String) {
        binding.etOther.hint = text
    }

    fun setText(text: String) {
        // Setting text goes through the watcher, so the picker's enabled state and rank follow the
        // text given here.
        binding.etOther.setText(text)
    }

    /**
     * The not-applicable choice is never offered for this row.
     */
    fun setMaxRank(maxRank: Int) = pickerController.populateChoices(maxRank, false)

    fun isTitleNotBlank(): Boolean = !binding.etOther.text.isNullOrBlank()

    override fun getText(): String = binding.etOther.text.toString()

    override fun getCurrentPickerValue(): String = binding.etPicker.text?.toString() ?: ""

    override fun getRank(): Int? = pickerController.getRank()

    override fun clearRank() = pickerController.clearRank()

    override fun setRank(rank: Int) = pickerController.setRank(rank)

    override fun hasError(): Boolean = binding.tvError.visibility == View.VISIBLE

    override fun showError(error: String) {
        binding.tvError.text = error
        binding.tvError.visibility = View.VISIBLE
        binding.etPicker.setTextColor(colorRed)
        // The tint stays on the field background until clearError sets the filter back to null.
        binding.etPicker.background?.setColorFilter(colorRed, PorterDuff.Mode.SRC_ATOP)
    }

    override fun clearError() {
        binding.tvError.visibility = View.GONE
        binding.etPicker.setTextColor(colorBlack)
        binding.etPicker.background?.colorFilter = null
    }

    override fun setRankChangedListener(listener: (() -> Unit)?) = pickerController.setRankChangedListener(listener)
}
