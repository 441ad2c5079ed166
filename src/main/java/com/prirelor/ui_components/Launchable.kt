/*
 * Lets callers start an activity for a result without knowing whether an activity or a fragment is
 * the host; each subclass forwards to its own startActivityForResult, so onActivityResult fires on
 * that host.
 */
package com.prirelor.ui_components

import android.content.Context
import android.content.Intent

/**
 * Where a screen is started from, an activity or a fragment, so its result comes back to that one.
 */
sealed class Launchable {
    abstract val context: Context

    abstract fun startActivityForResult(intent: Intent, requestCode: Int)

    class Activity(val activity: android.app.Activity) : Launchable() {
        override val context: Context
            get() = activity

        override fun startActivityForResult(intent: Intent, requestCode: Int) =
            activity.startActivityForResult(intent, requestCode)
    }

    class Fragment(val fragment: androidx.fragment.app.Fragment) : Launchable() {
        /**
         * Throws IllegalStateException if the fragment is not attached.
         */
        override val context: Context
            get() = fragment.requireContext()

        override fun startActivityForResult(intent: Intent, requestCode: Int) =
            fragment.startActivityForResult(intent, requestCode)
    }
}
