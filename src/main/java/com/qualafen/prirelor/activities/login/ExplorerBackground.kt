/*
 * Cross-fades an ImageView from its current picture to a new drawable resource, so a series of
 * calls chains smoothly.
 */
package com.qualafen.prirelor.activities.login

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Fade duration in milliseconds, passed to startTransition.
 */
private const val CROSSFADE_MS = 300

/**
 * Shows the walkthrough background [background], cross-fading from the one shown before.
 */
fun ImageView.loadNext(@DrawableRes background: Int) {
    // If no drawable is found, the image is left as it is.
    val next: Drawable = ContextCompat.getDrawable(context, background) ?: return
    // When a fade is already shown, its last layer becomes the start, so layers never nest: calls
    // for A, B and then C fade from B to C.
    val previous = (drawable as? TransitionDrawable)?.let { it.getDrawable(it.numberOfLayers - 1) } ?: drawable
    // With no picture yet there is nothing to fade from.
    if (previous == null) {
        setImageDrawable(next)
        return
    }
    val transition = TransitionDrawable(arrayOf(previous, next)).apply { isCrossFadeEnabled = true }
    setImageDrawable(transition)
    transition.startTransition(CROSSFADE_MS)
}
