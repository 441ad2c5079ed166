/*
 * A ConstraintLayout with a single body text view. setOverview passes the string through
 * applyMarkup into tvBody rather than setting it as plain text.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.prirelor.markup.applyMarkup
import com.prirelor.ui_components.databinding.BkDetailsOverviewBinding

class BkDetailsOverview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding = BkDetailsOverviewBinding.inflate(LayoutInflater.from(context), this)

    fun setOverview(overview: String) {
        applyMarkup(binding.tvBody, overview)
    }
}
