/*
 * Shows an alert whose title and message depend on whether the current time is before a fixed
 * cutoff. Both variants share a close button. Only the variant shown after the cutoff sets the
 * RESULT_EOL_REACHED fragment result before dismissing, so a listener for that key on the parent
 * fragment manager learns that the user closed it.
 */
package com.qualafen.prirelor.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualafen.prirelor.R
import java.util.Calendar

class Android7EOLDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (isBeforeSept30()) dialogBefore() else dialogAfter()
    }

    private fun dialogBefore(): AlertDialog {
        return baseDialog(eol = false)
            .setTitle(R.string.dialog_android_7_eol_before_header)
            .setMessage(R.string.dialog_android_7_eol_before_body)
            .create()
    }

    private fun dialogAfter(): AlertDialog {
        return baseDialog(eol = true)
            .setTitle(R.string.dialog_android_7_eol_after_header)
            .setMessage(R.string.dialog_android_7_eol_after_body)
            .create()
    }

    private fun baseDialog(eol: Boolean): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(requireActivity()).setPositiveButton(R.string.button_close) { _, _ ->
            if (eol) {
                // The result bundle is empty, so listeners react to the key alone.
                setFragmentResult(RESULT_EOL_REACHED, bundleOf())
            }
            dismiss()
        }
    }

    private fun isBeforeSept30(): Boolean {
        val date = Calendar.getInstance()
        // The fields are set in the device's default time zone, and the milliseconds from
        // getInstance are left unchanged, so the cutoff falls within the first second of local
        // midnight on the set day.
        date.set(2024, Calendar.MARCH, 29, 0, 0, 0)
        return Calendar.getInstance().time < date.time
    }

    companion object {
        const val TAG = "dialog_eol"
        const val RESULT_EOL_REACHED = "eol_reached"

        fun show(fragmentManager: FragmentManager) {
            Android7EOLDialogFragment().show(fragmentManager, TAG)
        }
    }
}
