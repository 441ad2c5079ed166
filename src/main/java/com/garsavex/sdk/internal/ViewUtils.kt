/*
 * Holds view helpers: an inflater taken from the view's own context, and setters that apply the
 * SDK's alignment and button-width choices.
 */
package com.garsavex.sdk.internal

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** A layout inflater for this view's context. */
internal fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

internal object ViewUtils {
    fun inflater(view: View): LayoutInflater = view.inflater()
}

internal enum class ButtonWidthType { WRAP_CONTENT, MAX_WIDTH }

internal enum class TextAlignment(val gravity: Int) { START(Gravity.START), CENTER(Gravity.CENTER_HORIZONTAL) }

internal object ViewUtils2 {
    fun inflater(view: View): LayoutInflater = view.inflater()

    fun applyAlignment(view: TextView, alignment: TextAlignment) {
        view.gravity = alignment.gravity
        // START follows the layout direction, so right-to-left text aligns to the right.
        view.textAlignment = if (alignment == TextAlignment.START) View.TEXT_ALIGNMENT_VIEW_START else View.TEXT_ALIGNMENT_CENTER
    }

    /** Full-width buttons span their parent; the others wrap their text. */
    fun applyWidthType(view: View, type: ButtonWidthType) {
        // Assigning the params back calls setLayoutParams, which requests a new layout. The view
        // must already have layout params.
        view.layoutParams = view.layoutParams.apply {
            width = if (type == ButtonWidthType.MAX_WIDTH) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
