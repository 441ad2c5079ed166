/*
 * A checklist row that swaps between a filled and an outlined circle icon to show completion, with
 * a title from XML. It reads the same styleable attributes as ChecklistCard, so both views accept
 * identical XML. The icons and description strings are loaded once at construction, and then the
 * completed setter only switches between these cached objects and does not tint anything.
 */
package com.prirelor.ui_components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prirelor.ui_components.databinding.ChecklistCardV2Binding

class ChecklistCardV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val rootView: ChecklistCardV2Binding =
        ChecklistCardV2Binding.inflate(LayoutInflater.from(context), this)

    /**
     * Either drawable can be null when the resource cannot be loaded, and setImageDrawable then
     * clears the icon.
     */
    private val iconCompleted: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_bk_circle_success)
    private val iconNotCompleted: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_bk_circle)?.apply {
            setTint(ContextCompat.getColor(context, R.color.bk_gray_30))
        }

    private val cdChecked = context.getString(R.string.cd_checked)
    private val cdUnchecked = context.getString(R.string.cd_unchecked)

    /**
     * As in ChecklistCard, the default false bypasses the setter, so no icon is assigned until
     * completed is set by attributes or code.
     */
    var completed: Boolean = false
        set(completed) {
            rootView.ivCheckMark.contentDescription = if (completed) cdChecked else cdUnchecked
            val icon = if (completed) iconCompleted else iconNotCompleted
            rootView.ivCheckMark.setImageDrawable(icon)
            field = completed
        }

    /**
     * Must follow the field initialisers, because readAttributes goes through the setter, which
     * uses the icons and strings above.
     */
    init {
        if (attrs != null) {
            readAttributes(attrs)
        }
    }

    /**
     * Same reading rules as ChecklistCard: an absent text yields an empty title, and an absent
     * flag yields not completed.
     */
    private fun readAttributes(attrs: AttributeSet) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ChecklistCard, 0, 0)

        val text = typedArray.getString(R.styleable.ChecklistCard_text) ?: ""
        val completed = typedArray.getBoolean(R.styleable.ChecklistCard_isCompleted, false)

        typedArray.recycle()

        rootView.tvTitle.text = text
        this.completed = completed
    }
}
