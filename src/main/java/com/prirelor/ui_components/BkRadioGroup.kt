/*
 * A vertical list that builds BkRadioButton rows from labels and keeps one row checked at a time.
 * addChoices clears the list and adds numbered rows, then an optional free-text row and an
 * optional none row, each followed by a spacer view and wired to one shared callback. When a row
 * becomes checked, that callback unchecks every other row and reports the checked id, with the
 * free-text row's text, to the registered OnCheckedChangeListener.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children

import com.prirelor.ui_components.utils.UIUtils

class BkRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
//---------------------------------------------------------------------------------------------------------------------

    var checkedRadioButtonId: Int
        get() {
            // The return leaves the getter at the first checked row because forEach is inline.
            // Spacer views fail the type check, and NO_ID (-1, the same value as View.NO_ID) is
            // returned when no row is checked.
            children.forEach { child ->
                if (child is BkRadioButton && child.isChecked) {
                    return child.id
                }
            }
            return NO_ID
        }
        set(id) {
            children.forEach { child ->
                if (child is BkRadioButton) {
                    // Checks the row whose id matches and unchecks the rest, so an id that matches
                    // no row leaves every row unchecked. Each change also runs that row's
                    // listener, so the group callback fires for the newly checked row.
                    child.isChecked = child.id == id
                }
            }
        }

    val checkedRadioButtonText: String?
        get() {
            children.forEach { child ->
                if (child is BkRadioButton && child.isChecked) {
                    return child.text
                }
            }
            return null
        }

    /**
     * True only when the free-text row exists and is checked.
     */
    val isOtherChecked: Boolean
        get() {
            children.forEach { child ->
                if (child is BkRadioButton
                    && child.id == ID_OTHER
                    && child.isChecked
                ) {
                    return true
                }
            }
            return false
        }

    interface OnCheckedChangeListener {

        /**
         * other carries the free-text row's current text on every change, whichever id was
         * checked, or an empty string when there is no such row.
         */
        fun onCheckedChanged(checkedId: Int, other: String)
    }

    fun setOnCheckChangedListener(listener: OnCheckedChangeListener) {
        onCheckChangedListener = listener
    }

//---------------------------------------------------------------------------------------------------------------------

    init {
        orientation = VERTICAL
    }

    /**
     * Only a change to true acts. Unchecking the other rows runs this lambda again for each of
     * them with false, and those calls return without notifying.
     */
    private val checkChangeListener : (BkRadioButton, Boolean) -> Unit = { checkedButton, isChecked ->
        if (isChecked) {
            children.forEach { child ->
                if (child is BkRadioButton
                    && child != checkedButton
                ) {
                    child.isChecked = false
                }
            }
            onCheckChangedListener?.onCheckedChanged(
                checkedButton.id,
                otherText
            )
        }
    }

    private var onCheckChangedListener: OnCheckedChangeListener? = null


    fun addChoices(
        choices: List<Label>,
        other: String? = null,
        none: Label? = null
    ) {
        removeAllViews()

        choices.forEachIndexed { index, label ->
            val rb = BkRadioButton(context)
            // Ids start at 1, so three choices get 1, 2 and 3 and cannot clash with the negative
            // ids used for the other, none and no-selection cases.
            rb.id = index + 1
            rb.text = when(label) {
                is Label.SingleLabel -> label.text
                is Label.DoubleLabel -> label.text1
            }
            rb.subtitle = when (label) {
                is Label.SingleLabel -> ""
                is Label.DoubleLabel -> label.text2
            }
            rb.setOnCheckedChangeListener(checkChangeListener)
            addView(rb)
            addView(createDivider())
        }

        if (!other.isNullOrBlank()) {
            val rb = BkRadioButton(context)
            rb.id = ID_OTHER
            // The other string appears only as a hint. This row's text is whatever the user types,
            // and that is what otherText and checkedRadioButtonText return for it.
            rb.hint = other
            rb.setOnCheckedChangeListener(checkChangeListener)
            rb.useAsOtherChoice()
            addView(rb)
            addView(createDivider())
        }

        if (none != null) {
            val rb = BkRadioButton(context)
            rb.id = ID_NONE
            when (none) {
                is Label.SingleLabel -> rb.text = none.text
                is Label.DoubleLabel -> {
                    rb.text = none.text1
                    rb.subtitle = none.text2
                }
            }
            rb.setOnCheckedChangeListener(checkChangeListener)
            addView(rb)
            addView(createDivider())
        }
    }

    /**
     * An 8 dp full-width spacer placed after every row. It is a plain View, which is why every
     * lookup checks each child's type.
     */
    private fun createDivider(): View {
        return View(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                UIUtils.convertDpToPixel(8f, context).toInt()
            )
        }
    }


    private val otherText: String
        get() {
            children.forEach { child ->
                if (child is BkRadioButton
                    && child.id == ID_OTHER
                ) {
                    return child.text
                }
            }
            return ""
        }

//---------------------------------------------------------------------------------------------------------------------

    sealed class Label {
        data class SingleLabel(
            val text: String
        ): Label()

        data class DoubleLabel(
            val text1: String,
            val text2: String
        ): Label()
    }

//---------------------------------------------------------------------------------------------------------------------

    companion object {
        const val ID_NONE = -3
        const val ID_OTHER = -2
        const val NO_ID = -1
    }
}
