/*
 * A ConstraintLayout that inflates the spinner layout into itself at construction. It exposes no
 * members of its own, so callers use it only as a view in a layout.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import com.prirelor.ui_components.databinding.BkProgressSpinnerBinding

/**
 * Customized Progress Spinner View
 */
class BkProgressSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: BkProgressSpinnerBinding = BkProgressSpinnerBinding.inflate(LayoutInflater.from(context), this)

}
