/*
 * Displays a single start date: the layout is inflated into this ConstraintLayout at construction,
 * and setStartDate writes the given string into its text view unchanged, so callers must format
 * the date first.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkDetailsStartDateBinding

class BkDetailsStartDate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding =
        BkDetailsStartDateBinding.inflate(LayoutInflater.from(context), this)

    fun setStartDate(startDate: String) {
        binding.tvStartDate.text = startDate
    }

}
