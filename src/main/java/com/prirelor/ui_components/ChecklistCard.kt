/*
 * A card showing a title and a check mark whose colour and spoken description follow a completed
 * flag. On construction the layout is inflated, colours and description strings are resolved once,
 * and then the XML attributes, if any, set the title and the initial state through the completed
 * setter. The init block must stay after the field declarations, because readAttributes reaches
 * checkMark and the colour fields, which are only assigned in declaration order.
 */
package com.prirelor.ui_components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

class ChecklistCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * With a non-null root, inflate attaches the layout to this card and returns the root, so the
     * cast always gets this CardView itself.
     */
    private val rootView: CardView = inflate(context, R.layout.checklist_card, this) as CardView

    private val colorCompleted = ContextCompat.getColor(context, R.color.bk_success)
    private val colorNotCompleted = ContextCompat.getColor(context, R.color.black_12)

    private val cdChecked = context.getString(R.string.cd_checked)
    private val cdUnchecked = context.getString(R.string.cd_unchecked)

    private val title: TextView = rootView.findViewById(R.id.tv_title)
    private val checkMark: ImageView = rootView.findViewById(R.id.iv_check_mark)

    /**
     * The initial false goes straight to the backing field without running the setter, so the icon
     * keeps its layout tint until completed is assigned.
     */
    var completed: Boolean = false
        set(completed) {
            // The description and tint change together, so screen readers and colour always agree
            // about the state.
            checkMark.contentDescription = if (completed) cdChecked else cdUnchecked
            val color = if (completed) colorCompleted else colorNotCompleted
            ImageViewCompat.setImageTintList(checkMark, ColorStateList.valueOf(color))
            field = completed
        }

    init {
        useCompatPadding = true
        if (attrs != null) {
            readAttributes(attrs)
        }
    }

    /**
     * Reads only the text and isCompleted attributes; a missing text gives an empty title and a
     * missing flag gives false.
     */
    private fun readAttributes(attrs: AttributeSet) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ChecklistCard, 0, 0)

        val text = typedArray.getString(R.styleable.ChecklistCard_text) ?: ""
        val completed = typedArray.getBoolean(R.styleable.ChecklistCard_isCompleted, false)

        // Recycled before the values are applied, which is safe because both were already copied
        // into locals.
        typedArray.recycle()

        title.text = text
        this.completed = completed
    }
}
