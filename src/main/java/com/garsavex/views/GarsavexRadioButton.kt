/*
 * Tints an app-compat radio button from the shared branding when it is built and removes its
 * background.
 */
package com.garsavex.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatRadioButton
import com.garsavex.sdk.internal.ConsentResources
import com.garsavex.sdk.internal.RadioButtonTint
import com.garsavex.sdk.internal.ViewDependencies

class GarsavexRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {
    init {
        val scopeValue = ViewDependencies
        RadioButtonTint.applyTint(this, ConsentResources(context, scopeValue.branding), attrs)
        // checkedState reads the state from this view and attrs. A result of 1 picks textPrimary
        // for the unchecked entry, and any other result picks textSecondary.
        val colorSelected = if (RadioButtonTint.checkedState(this, attrs) == 1) {
             scopeValue.branding.textPrimary
        } else {
            scopeValue.branding.textSecondary
        }
        // ColorStateList uses the first state set that matches, so checked buttons get
        // outlineColor and all others get colorSelected.
        buttonTintList = ColorStateList(
            arrayOf(intArrayOf(
                android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ), intArrayOf(
                scopeValue.branding.outlineColor,
                colorSelected
            )
        )
        background = null
    }
}
