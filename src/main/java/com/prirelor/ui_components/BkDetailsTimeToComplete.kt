/*
 * Shows an estimated completion time with an optional caption. setMinutes picks the screener title
 * when isScreener is true and the other title otherwise, then formats the minutes into the body
 * string resource. setCaption writes the caption text and shows or hides it by the show flag
 * alone.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkDetailsTimeToCompleteBinding

class BkDetailsTimeToComplete @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = BkDetailsTimeToCompleteBinding.inflate(LayoutInflater.from(context), this)

    fun setMinutes(minutes: Int, isScreener: Boolean) {
        binding.tvTitle.text = if (isScreener) context.getString(R.string.bk_details_time_to_complete_screener_title) else context.getString(R.string.bk_details_time_to_complete_scooter_title)
        binding.tvBody.text = context.getString(R.string.bk_details_time_to_complete_body, minutes)
    }

    fun setCaption(text: String? = null, show: Boolean) {
        binding.caption.text = text
        binding.caption.visibility = if (show) VISIBLE else GONE
    }

}
