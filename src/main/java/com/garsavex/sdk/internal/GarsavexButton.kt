/*
 * A Button that wraps a Kotlin lambda into its click listener. The overloaded constructors default
 * to the platform button style for layout inflation.
 */
package com.garsavex.sdk.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** The SDK's button: a plain button whose click runs a Kotlin action. */
internal class GarsavexButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : Button(context, attrs, defStyleAttr) {

    fun setClickListener(action: () -> Unit) = setOnClickListener { action() }
}
