/*
 * Shows a dialog with one button whose title and message depend on whether the current time is
 * before a fixed cutoff moment, and the close button dismisses it. The variant is chosen each time
 * the dialog is created, so a recreated dialog switches text once the cutoff passes.
 */
package com.qualafen.prirelor.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualafen.prirelor.R
import java.util.Calendar

class Android6EOLDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?) = if (isBeforeSept30()) {
        dialogBefore()
    } else {
        dialogAfter()
    }

    private fun dialogBefore() = baseDialog()
        .setTitle(R.string.dialog_android_6_eol_before_header)
        .setMessage(R.string.dialog_android_6_eol_before_body)
        .create()

    private fun dialogAfter() = baseDialog()
        .setTitle(R.string.dialog_android_6_eol_after_header)
        .setMessage(R.string.dialog_android_6_eol_after_body)
        .create()

    private fun baseDialog() = MaterialAlertDialogBuilder(requireActivity())
        .setPositiveButton(R.string.button_close) { _, _ -> dismiss() }

    /**
     * Compares the current time against midnight of September 30th, 2022.
     */
    private fun isBeforeSept30(): Boolean {
        // Calendar.getInstance starts from now in the default time zone, and only the date, hour,
        // minute and second fields are overwritten, so the milliseconds keep their current value
        // and the cutoff is in local time.
        val sixDot0Day = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2022)
            set(Calendar.MONTH, Calendar.SEPTEMBER)
            set(Calendar.DAY_OF_MONTH, 30)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        val currentDay = Calendar.getInstance()

        // The comparison is strict, so at or after the cutoff the second variant is shown.
        return currentDay.time < sixDot0Day.time
    }

    companion object {
        const val TAG = "dialog_eol"
    }
}
