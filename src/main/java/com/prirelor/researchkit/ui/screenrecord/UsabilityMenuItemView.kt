/*
 * A menu row that shows an icon and a label. Both come from the umiv_icon and umiv_label XML
 * attributes or from setIconAndLabel. The row is focusable and clickable, and its enabled state is
 * passed on to both child views.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ViewUsabilityMenuItemBinding

class UsabilityMenuItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    // The item layout is inflated with this view as the parent, so its icon and label become
    // children of this ConstraintLayout.
    private val viewBinding: ViewUsabilityMenuItemBinding =
        ViewUsabilityMenuItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // When an attribute is missing, its getter returns null, which leaves the icon empty or
        // the label blank.
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.UsabilityMenuItemView,
                0,
                0,
            )
        try {
            val icon = typedArray.getDrawable(R.styleable.UsabilityMenuItemView_umiv_icon)
            val label = typedArray.getString(R.styleable.UsabilityMenuItemView_umiv_label)
            viewBinding.icon.setImageDrawable(icon)
            viewBinding.label.text = label
        } finally {
            // Recycled in finally, so the typed array is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }

        // Focusable and clickable so the row receives touch and key focus like a button.
        isFocusable = true
        isClickable = true
        isEnabled = true
    }

    fun setIconAndLabel(@DrawableRes iconResId: Int, @StringRes labelResId: Int) {
        viewBinding.icon.setImageResource(iconResId)
        viewBinding.label.setText(labelResId)
    }

    // Passing the state to the icon and label lets both draw their disabled appearance along with
    // the row.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.icon.setEnabled(enabled)
        viewBinding.label.setEnabled(enabled)
    }
}
