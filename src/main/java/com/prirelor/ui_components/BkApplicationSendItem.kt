package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * One row of the "application sent" steps; its content comes from the layout that places it.
 */
class BkApplicationSendItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
