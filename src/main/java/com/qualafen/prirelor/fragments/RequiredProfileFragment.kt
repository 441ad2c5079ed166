/*
 * A required-profile variant of the profile fragment: on first creation it opens the
 * profile-completion dialog and reports itself as a required profile. After a successful save it
 * hands control back to the host activity through IAccessGuard.proceed. Instances are built with
 * newInstance, which stores the screeners flag that onCreate reads back.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.view.View
import com.qualafen.prirelor.activities.IAccessGuard
import com.qualafen.prirelor.activities.profile.ProfileCompletionDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequiredProfileFragment : Hilt_RequiredProfileFragment() {

    private var shouldEnableScreeners: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            shouldEnableScreeners = requireArguments().getBoolean("SHOULD_ENABLE_SCREENERS", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is shown only when there is no saved state, so recreating the fragment does
        // not open a second dialog.
        if (savedInstanceState == null) {
            ProfileCompletionDialog.showProfileCompletionDialog(parentFragmentManager)
        }
    }

    /**
     * The host activity must implement IAccessGuard, or this cast throws ClassCastException.
     */
    override fun afterSuccessfulSave() {
        (requireActivity() as IAccessGuard).proceed()
    }

    override fun isItRequiredProfile(): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        fun newInstance(shouldEnableScreeners: Boolean): RequiredProfileFragment {
            val arguments = Bundle(1).apply {
                putBoolean("SHOULD_ENABLE_SCREENERS", shouldEnableScreeners)
            }
            val fragment = RequiredProfileFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
