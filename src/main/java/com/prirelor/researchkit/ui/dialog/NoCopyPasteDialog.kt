/*
 * Builds an alert whose title and body match the blocked Action, with one button that closes it.
 * The action travels in the fragment's arguments, set by show(), so onCreateDialog can read it
 * again when the fragment is recreated. show() and dismiss() locate the single instance by its
 * tag.
 */
package com.prirelor.researchkit.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prirelor.researchkit.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows a dialog that we don't allow cut, copy and paste
 */
internal class NoCopyPasteDialog : DialogFragment() {

    enum class Action {
        Cut,
        Copy,
        Paste
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments() throws if no arguments were set; show() always puts the action under
        // ARG_ACTION.
        val action = requireArguments().getSerializable(ARG_ACTION) as Action
        val dialog: AlertDialog = MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.BanditKit3_AlertDialog
        )
            .setTitle(getTitle(action))
            .setMessage(getBody(action))
            .setPositiveButton(
                resources.getString(R.string.block_cut_copy_paste_dialog_cta)
            ) { di, _ ->
                di.dismiss()
            }
            .create()
        // Touches outside no longer close the dialog; the button and the back key still do.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    private fun getTitle(action: Action) = resources.getString(
        when (action) {
            Action.Cut -> R.string.block_cut_dialog_title
            Action.Copy -> R.string.block_copy_dialog_title
            Action.Paste -> R.string.block_paste_dialog_title
        }
    )

    private fun getBody(action: Action) = resources.getString(
        when (action) {
            Action.Cut -> R.string.block_cut_dialog_body
            Action.Copy -> R.string.block_copy_dialog_body
            Action.Paste -> R.string.block_paste_dialog_body
        }
    )

    companion object {
        private const val ARG_ACTION = "action"
        private const val FRAGMENT_TAG = "copy_paste_dialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, action: Action) {
            // While one dialog is attached, later calls are ignored even with a different action,
            // so the first action's text stays shown.
            if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) {
                return
            }
            val dialog = NoCopyPasteDialog()
            dialog.arguments = bundleOf(ARG_ACTION to action)
            fragmentManager.beginTransaction().add(dialog, FRAGMENT_TAG).commit()
        }

        @JvmStatic
        fun dismiss(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG) ?: return
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
    }
}
