package com.prirelor.ui_components.utils

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * An extension to be able to listen for when the physical device back button is pressed in an [Activity].
 *
 * @param callback A [Boolean] return is required stating whether the back operation has been consumed. If `true` is
 * returned then the operation is consumed. If `false` the original physical backbutton press method is then called.
 */
fun Activity.onBackButtonPressed(callback: () -> Boolean) {
    // Any other Activity has no back dispatcher, so the callback is never registered there.
    if (this is FragmentActivity) {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val isConsumed = callback()
                    // Turning this callback off before re-dispatching stops the dispatcher from
                    // calling it again in a loop. It is turned back on afterwards so the next back
                    // press reaches the caller again.
                    if (!isConsumed) {
                        // Disable so we can continue on and perform the action regardless.
                        this.isEnabled = false
                        performBackPress()
                        this.isEnabled = true
                    }
                }
            }
        )
    }
}

/** Triggers a back press through the activity's back pressed dispatcher. */
fun Activity.performBackPress() {
    // Other activity types are ignored, so a back press through this function does nothing for
    // them.
    when (this) {
        is FragmentActivity -> {
            onBackPressedDispatcher.onBackPressed()
        }
        else -> {
            // Nothing.
        }
    }
}

/**
 * An extension to be able to listen for when the physical device back button is pressed in an [AppCompatActivity].
 *
 * @param callback A [Boolean] return is required stating whether the back operation has been consumed. If `true` is
 * returned then the operation is consumed. If `false` the original physical backbutton press method is then called.
 */
fun AppCompatActivity.onBackButtonPressed(callback: () -> Boolean) {
    // Tied to the activity lifecycle, so the callback is removed when the activity is destroyed.
    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val isConsumed = callback()
                if (!isConsumed) {
                    // Disable so we can continue on and perform the action regardless.
                    this.isEnabled = false
                    performBackPress()
                    this.isEnabled = true
                }
            }
        }
    )
}

/** Triggers a back press through the activity's back pressed dispatcher. */
fun AppCompatActivity.performBackPress() {
    onBackPressedDispatcher.onBackPressed()
}

/**
 * An extension to be able to listen for when the physical device back button is pressed in a [Fragment].
 *
 * @param callback A [Boolean] return is required stating whether the back operation has been consumed. If `true` is
 * returned then the operation is consumed. If `false` the original physical backbutton press method is then called.
 */
fun Fragment.onBackButtonPressed(callback: () -> Boolean) {
    // Tied to viewLifecycleOwner, so this must be called after the view is created, and the
    // callback is dropped when the view is destroyed.
    val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
    onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val isConsumed = callback()
                if (!isConsumed) {
                    // Disable so we can continue on and perform the action regardless.
                    this.isEnabled = false
                    performBackPress()
                    this.isEnabled = true
                }
            }
        }
    )
}

/** Triggers a back press through the hosting activity's back pressed dispatcher. */
fun Fragment.performBackPress() {
    requireActivity().onBackPressedDispatcher.onBackPressed()
}

/**
 * An extension to be able to listen for when the physical device back button is pressed in a [Dialog].
 *
 * @param callback A [Boolean] return is required stating whether the back operation has been consumed. If `true` is
 * returned then the operation is consumed. If `false` the original physical backbutton press method is then called.
 */
fun Dialog.onBackButtonPressed(callback: () -> Boolean) {
    // Reacts only on key release, so the callback runs once per press. Returning false lets the
    // dialog's own back handling run. This replaces any key listener already set on the dialog.
    setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            callback()
        } else {
            false
        }
    }
}
