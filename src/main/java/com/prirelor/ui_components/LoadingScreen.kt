/*
 * Inflates one overlay into the activity's content view at construction and then only toggles its
 * visibility; show also raises it above later siblings. Every member tolerates a missing overlay.
 */
package com.prirelor.ui_components

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.prirelor.ui_components.databinding.BlockingLoadingScreenBinding

/**
 * A spinner laid over the whole content of [activity]. When [blocking], the overlay takes every
 * touch, so the screen beneath cannot be used while it shows. A null activity gives a screen whose
 * show and hide do nothing.
 */
class LoadingScreen(activity: Activity?, blocking: Boolean) {

    private val overlay: View? = activity?.findViewById<ViewGroup>(android.R.id.content)?.let { content ->
        BlockingLoadingScreenBinding.inflate(activity.layoutInflater, content, true).root.apply {
            // A non-blocking overlay is not clickable, so touches pass through to the views below.
            isClickable = blocking
            isFocusable = blocking
            visibility = View.GONE
        }
    }

    val isShowing: Boolean
        get() = overlay?.visibility == View.VISIBLE

    fun show() {
        overlay?.run {
            // Brought to the front so views added to the content after this one stay covered.
            bringToFront()
            visibility = View.VISIBLE
        }
    }

    fun hide() {
        // The overlay stays attached, so a later show needs no new inflation.
        overlay?.visibility = View.GONE
    }
}
