/*
 * A labeled profile row shows either a title with the field's value or, when there is no value, a
 * placeholder text built from the label. The label is read once from the pr_label attribute during
 * init, and setProfile then switches which views are visible.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkProfileRowBinding

class ProfileRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Passing this as the parent attaches the inflated views directly to the row.
     */
    private val binding = BkProfileRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ProfileRow, defStyleAttr, defStyleRes).let { attrs ->
            setLabel(attrs.getString(R.styleable.ProfileRow_pr_label) ?: "")
            // The typed array is recycled only after its last read.
            attrs.recycle()
        }
    }

    fun setProfile(profileField: String?) {
        // Null and empty both show the placeholder; the content view keeps its old text while
        // hidden.
        if (profileField.isNullOrEmpty()) {
            binding.profileFieldPlaceholder.visibility = View.VISIBLE
            binding.profileFieldTitle.visibility = View.GONE
            binding.profileFieldContent.visibility = View.GONE
        } else {
            binding.profileFieldPlaceholder.visibility = View.GONE
            binding.profileFieldTitle.visibility = View.VISIBLE
            binding.profileFieldContent.visibility = View.VISIBLE
            binding.profileFieldContent.text = profileField
        }
   }

    private fun setLabel(label: String) {
        binding.profileFieldTitle.text = label
        // For the label "Email", the format receives "email".
        binding.profileFieldPlaceholder.text = String.format(context.getString(R.string.bk_profile_field_title), label.lowercase())
    }
}
