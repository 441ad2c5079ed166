package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkFlagFooterBinding

class BkFlagFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {


    /**
     * attachToRoot is true, so this layout is inflated and added to this view as the
     * footer's content.
     */
    private val binding =
        BkFlagFooterBinding.inflate(LayoutInflater.from(context), this, true)

}
