/*
 * Builds an error snackbar with the alert background and white text and action colors, but does
 * not show it, so callers must call show.
 */
package com.prirelor.ui_components

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.JvmStatic

class SnackbarUtils
{
    companion object
    {
        // JvmStatic lets Java call makeError directly on SnackbarUtils; duration takes the
        // Snackbar length constants.
        @JvmStatic
        fun makeError(rootView: View, textResId: Int, duration: Int): Snackbar {
            val context = rootView.context
            val snackBar = Snackbar.make(rootView, textResId, duration).apply {
                setBackgroundTint(ContextCompat.getColor(context, R.color.bk_alert))
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setActionTextColor(ContextCompat.getColor(context, R.color.white))
            }
            return snackBar
        }
    }
}
