/*
 * Styles SDK radio buttons from ConsentResources. The text takes the palette colour unless the
 * layout tag sets one, the typeface is a normal-weight one applied through the resources' setter,
 * and the checked flag is read as 0 or 1.
 */
package com.garsavex.sdk.internal

import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.RadioButton

internal object RadioButtonTint {
    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    /** Text in the branded primary colour and font, unless the layout sets a text colour. */
    fun applyTint(button: RadioButton, resources: ConsentResources, attrs: AttributeSet?) {
        // Only attributes written on the tag itself are seen here. A null attribute set counts as
        // having no colour, so the palette colour is used.
        if (attrs?.getAttributeValue(ANDROID_NS, "textColor") == null) {
            button.setTextColor(resources.palette().textPrimary)
        }
        resources.addTypefaceSetter(Typeface.NORMAL) { button.typeface = it }
    }

    /** 1 when the layout declares the button checked, otherwise 0. */
    @Suppress("UNUSED_PARAMETER")
    fun checkedState(button: RadioButton, attrs: AttributeSet?): Int =
        if (attrs?.getAttributeBooleanValue(ANDROID_NS, "checked", false) == true) 1 else 0
}
