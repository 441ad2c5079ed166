/*
 * Styles an app-compat edit text when it is built. Text and hint colours and a normal-weight
 * typeface come from a ConsentResources built over a colour palette, and the size is fixed at
 * 16sp.
 */
package com.garsavex.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.garsavex.Branding
import com.garsavex.sdk.internal.ColorPalette
import com.garsavex.sdk.internal.ConsentResources
import com.garsavex.sdk.internal.ViewDependencies

class GarsavexEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Inside the layout editor, a palette built from a default Branding is used instead of
     * ViewDependencies.branding.
     */
    private val branding = if (isInEditMode) ColorPalette(Branding.Builder().build()) else ViewDependencies.branding
    private val resourcesProvider = ConsentResources(context, branding)

    init {
        setTextColor(resourcesProvider.palette().textPrimary)
        setHintTextColor(resourcesProvider.palette().textHint)
        // SP units scale with the user's font-size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        resourcesProvider.addTypefaceSetter(Typeface.NORMAL) { typeface ->
            setTypeface(typeface)
        }
    }

    companion object
}
