/*
 * Fixes the layout direction for all question views, whatever the subclass or XML supplies.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Base of the choice-question views: a vertical column that their merge layouts (title, then the
 * answers) are inflated into.
 */
abstract class AbsQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Runs after LinearLayout has read its attributes, so any orientation set in XML is
        // overridden.
        orientation = VERTICAL
    }
}
