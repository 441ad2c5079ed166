/*
 * Wraps obtainStyledAttributes so the TypedArray is recycled even when block throws. Block must
 * not keep the array after it returns.
 */
package com.garsavex.sdk.internal

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

internal object StyleReader {

    /** Reads [attrs] against [styleable] and recycles the array after [block]. */
    fun read(context: Context, attrs: AttributeSet?, styleable: IntArray, block: (TypedArray) -> Unit) {
        val style = context.obtainStyledAttributes(attrs, styleable)
        try {
            block(style)
        } finally {
            style.recycle()
        }
    }
}
