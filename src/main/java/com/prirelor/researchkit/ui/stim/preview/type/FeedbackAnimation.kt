/*
 * Runs one alpha animation on the given view and keeps no handle to the view afterwards.
 */
package com.prirelor.researchkit.ui.stim.preview.type

import android.animation.ObjectAnimator
import android.view.View

/**
 * Pulses [view] once, to point the respondent at a stimulus not seen yet. Starts on creation.
 */
class FeedbackAnimation(view: View) {

    init {
        // Runs four equal 200 ms segments over 800 ms, dipping twice to 40% opacity and ending
        // fully opaque.
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.4f, 1f, 0.4f, 1f).apply {
            duration = DURATION_MS
            start()
        }
    }

    private companion object {
        const val DURATION_MS = 800L
    }
}
