/*
 * Extension functions show or hide the soft keyboard (the IME insets type) from a View, Dialog,
 * Context, Fragment or Activity. The Dialog, Context and Fragment versions reach a decor view or
 * Activity and delegate to it, so each path ends in an insets controller call. The result is Unit
 * when a show or hide was requested, and null when a window, activity or controller was missing on
 * the way.
 */
package com.prirelor.ui_components

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

fun View.showKeyboard(): Unit? = ViewCompat.getWindowInsetsController(this)?.show(WindowInsetsCompat.Type.ime())
fun View.hideKeyboard(): Unit? = ViewCompat.getWindowInsetsController(this)?.hide(WindowInsetsCompat.Type.ime())

fun Dialog.showKeyboard(): Unit? = window?.decorView?.showKeyboard()
fun Dialog.hideKeyboard(): Unit? = window?.decorView?.hideKeyboard()

/**
 * The Context may be wrapped, so getActivity unwraps it; a context with no Activity underneath,
 * such as the application context, yields null and does nothing.
 */
fun Context.showKeyboard(): Unit? = getActivity(this)?.showKeyboard()
fun Context.hideKeyboard(): Unit? = getActivity(this)?.hideKeyboard()

fun Fragment.showKeyboard(): Unit? = activity?.showKeyboard()
fun Fragment.hideKeyboard(): Unit? = activity?.hideKeyboard()

fun Activity.showKeyboard(): Unit? = WindowCompat.getInsetsController(window, window.decorView)?.show(WindowInsetsCompat.Type.ime())
fun Activity.hideKeyboard(): Unit? = WindowCompat.getInsetsController(window, window.decorView)?.hide(WindowInsetsCompat.Type.ime())

// Unwraps ContextWrapper layers until an Activity is found.
private fun getActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> getActivity(context.baseContext)
    else -> null
}
