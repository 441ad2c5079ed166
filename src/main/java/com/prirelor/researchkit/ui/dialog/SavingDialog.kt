/*
 * Shows a 'saving' message that the user cannot cancel, for callers to display during a save and
 * remove afterward. show() and dismiss() find the single instance by its tag, and dismiss() is the
 * way shown here to close it.
 */
package com.prirelor.researchkit.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prirelor.researchkit.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class SavingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setMessage(R.string.saving)
            .setCancelable(false)
            .create()
        dialog.setCanceledOnTouchOutside(false)
        // Swallow the back key release so the dialog can't be dismissed while saving
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
        return dialog
    }

    companion object {
        private const val FRAGMENT_TAG = "saving_dialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) {
                return
            }
            fragmentManager.beginTransaction().add(SavingDialog(), FRAGMENT_TAG).commit()
        }

        @JvmStatic
        fun dismiss(fragmentManager: FragmentManager) {
            // Does nothing when no saving dialog is attached, so it can be called after a save
            // whether or not show() ran.
            val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG) ?: return
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
    }
}
