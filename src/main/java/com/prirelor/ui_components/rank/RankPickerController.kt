/*
 * Turns a text field into a tap-to-choose rank picker. populateChoices fills the list, a tap opens
 * it in a popup, and every path that writes a value goes through select. select then fires the one
 * stored listener, and getRank reads the rank back out of the field's text.
 */
package com.prirelor.ui_components.rank

import android.content.Context
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.prirelor.ui_components.R

/**
 * Drives a read-only picker field: a tap lists the ranks 1 to the maximum (and "not applicable"
 * when asked for) and the one picked is written into the field. Every change of the value is
 * reported to the rank-changed listener.
 */
class RankPickerController(
    private val context: Context,
    private val pickerEdit: TextInputEditText,
    private val pickerWrapper: TextInputLayout
) {
    private val notApplicable = context.getString(R.string.string_rank_not_applicable)
    private var choices: List<String> = emptyList()
    private var rankChangedListener: (() -> Unit)? = null

    init {
        // With the field not focusable, a tap reaches the click listener instead of opening a
        // keyboard.
        pickerEdit.isFocusable = false
        pickerEdit.isCursorVisible = false
        pickerEdit.setOnClickListener { showChoices() }
    }

    fun populateChoices(maxRank: Int, addNA: Boolean) {
        // maxRank 3 with addNA gives ["1", "2", "3", not-applicable label]. A maxRank of 0 or less
        // gives an empty range, leaving only the label or nothing.
        choices = (1..maxRank).map { it.toString() } + if (addNA) listOf(notApplicable) else emptyList()
    }

    /**
     * Both empty text and the not-applicable label fail to parse, so each reads as null.
     */
    fun getRank(): Int? = pickerEdit.text?.toString()?.toIntOrNull()

    fun setRank(rank: Int) = select(rank.toString())

    fun clearRank() = select("")

    fun setNotApplicable() = select(notApplicable)

    fun setRankChangedListener(listener: (() -> Unit)?) {
        rankChangedListener = listener
    }

    fun getRankChangedListener(): (() -> Unit)? = rankChangedListener

    fun setPickerEnabled(enabled: Boolean) {
        pickerWrapper.isEnabled = enabled
        pickerEdit.isEnabled = enabled
    }

    /**
     * The listener fires even when the value is unchanged, for example when clearRank is called on
     * an empty field.
     */
    private fun select(value: String) {
        pickerEdit.setText(value)
        rankChangedListener?.invoke()
    }

    private fun showChoices() {
        // A tap on a disabled picker, or one without choices, does nothing.
        if (!pickerEdit.isEnabled || choices.isEmpty()) return
        // A new popup is built on each tap; the position from the click indexes the same choices
        // list the adapter shows.
        ListPopupWindow(context).apply {
            anchorView = pickerWrapper
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, choices))
            setOnItemClickListener { _, _, position, _ ->
                select(choices[position])
                dismiss()
            }
            isModal = true
        }.show()
    }
}
