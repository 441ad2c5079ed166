/*
 * Compound view that inflates its layout into itself and shows an openings count through a string
 * resource; callers set the count after construction.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkOpeningsNumberBinding

class BkOpeningsNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding = BkOpeningsNumberBinding.inflate(LayoutInflater.from(context), this)

    fun setOpeningsNumber(openings: Int) {
        // The count is passed as text, so the resource's placeholder must accept a string
        // argument.
        binding.openingsNumber.text = getContext().getString(R.string.openings_number, "$openings")
    }

}
