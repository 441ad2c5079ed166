/*
 * Shows a list of API errors in an alert dialog. The hosting activity can react when the dialog is
 * closed. Errors travel in the fragment arguments, so the dialog can rebuild its message from them
 * if it is recreated.
 */
package com.prirelor.researchkit.ui

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.prirelor.core.api.model.Data
import com.prirelor.researchkit.R

class PrirelorAPIErrorDialog : DialogFragment() {

    companion object {
        private const val FRAG_TAG = "prirelor_api_error_dialog"
        private const val ARGS_ERRORS = "errors"

        /**
         * Copies the list into an ArrayList because putSerializable needs a Serializable value.
         */
        fun show(errors: List<Data.Error>, fragmentManager: FragmentManager) {
            PrirelorAPIErrorDialog().apply {
                arguments = Bundle(1).apply {
                    putSerializable(ARGS_ERRORS, ArrayList(errors))
                }
            }.show(fragmentManager, FRAG_TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Falls back to an empty list when no arguments were set.
        @Suppress("UNCHECKED_CAST")
        val errors =
            (arguments?.getSerializable(ARGS_ERRORS) ?: emptyList<Data.Error>()) as ArrayList<Data.Error>

        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.dialog_dsocut_api_error_title)
            .setMessage(createMessage(errors))
            .setPositiveButton(R.string.button_close) { dialogInterface, _ ->
                dialogInterface.dismiss()
                (requireActivity() as? OnClose)?.onErrorDialogClosed()
            }
            .create()
    }

    /**
     * Picks the text by error count. With none, it shows the generic string. With one, it shows
     * that error's message. With more, it folds the messages so that each later one follows a
     * bullet and ends with a newline.
     */
    private fun createMessage(errors: List<Data.Error>): String {
        return when (errors.size) {
            0 -> {
                getString(R.string.dialog_dsocut_api_error_generic_message)
            }
            1 -> {
                errors.first().message!!
            }
            else -> {
                errors
                    .map { it.message }
                    .reduce { acc, next -> "$acc• $next\n" }!!
            }
        }
    }

    /**
     * Implemented by a host activity that wants to know when the dialog closes.
     */
    interface OnClose {
        fun onErrorDialogClosed()
    }
}
