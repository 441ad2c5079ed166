/*
 * Non-cancelable bottom sheet about a profile update, whose close button is the only way out.
 * Tapping it dismisses the sheet, stores today's date in Prefs as the seen date and opens the
 * view-profile screen. showProfileUpdateDialog returns the instance already added under its tag if
 * one exists, so repeated calls show a single sheet. The binding lives from onCreateView until
 * onDestroyView.
 */
package com.qualafen.prirelor.activities.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.prirelor.core.prefs.Prefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualafen.prirelor.databinding.FragmentDialogProfileUpdateBinding
import com.qualafen.prirelor.utilities.IntentHelper
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

class ProfileUpdateDialog : BottomSheetDialogFragment() {
    private var _viewBinding: FragmentDialogProfileUpdateBinding? = null
    /**
     * Throws NullPointerException if read outside the onCreateView to onDestroyView window.
     */
    private val viewBinding: FragmentDialogProfileUpdateBinding get() = _viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentDialogProfileUpdateBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.closeButton.setOnClickListener {
            dismiss()
            // The seen date is stored on this tap, so it records when the user closed the sheet
            // rather than when it was shown.
            goToProfile()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun goToProfile() {
        // LocalDate.now uses the default time zone, and toString gives the ISO year-month-day
        // form.
        Prefs.setProfileUpdateSeenDate(LocalDate.now().toString())
        startActivity(IntentHelper.getViewProfileIntent(context))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed views.
        _viewBinding = null
    }

    companion object {
        private const val FRAG_TAG = "profile_update_dialog"

        @JvmStatic
        fun showProfileUpdateDialog(fragmentManager: FragmentManager): ProfileUpdateDialog {
            // A fragment found under FRAG_TAG is cast to this type, so a fragment of another type
            // under that tag would throw ClassCastException.
            var dialog = fragmentManager.findFragmentByTag(FRAG_TAG)?.let {
                it as ProfileUpdateDialog
            }
            if (dialog != null) {
                return dialog
            }
            dialog = ProfileUpdateDialog()
            // With isCancelable false, back presses and taps outside the sheet do not dismiss it.
            dialog.isCancelable = false
            dialog.show(fragmentManager, FRAG_TAG)
            return dialog
        }
    }
}
