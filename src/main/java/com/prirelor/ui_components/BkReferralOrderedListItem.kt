/*
 * A focusable numbered step row whose layout is inflated straight into this view. Callers fill in
 * its title, body and step number after creating it.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.prirelor.ui_components.databinding.BkReferralOrderedListItemBinding

class BkReferralOrderedListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
//---------------------------------------------------------------------------------------------------------------------

    private val binding = BkReferralOrderedListItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        isFocusable = true
    }

    fun setTitle(title: String) { binding.referralHeader.setText(title) }
    fun setBody(body: String) { binding.referralBody.setText(body) }
    /**
     * The number is turned into a string first, because setText with an Int would treat it as a
     * string resource id.
     */
    fun setNumber(number: Int) { binding.stepNumber.setText(number.toString()) }

}
