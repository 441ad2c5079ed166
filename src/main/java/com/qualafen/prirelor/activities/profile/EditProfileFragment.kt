/*
 * Edit-profile screen whose save path sets the ProfileUpdated flag and then navigates back.
 */
package com.qualafen.prirelor.activities.profile

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {
    override fun isItRequiredProfile(): Boolean {
        return false
    }

    /**
     * The flag is set before going back, so a screen that resumes afterwards can read it.
     */
    override fun afterSuccessfulSave() {
        ProfileUpdated.profileUpdated()
        requireActivity().onBackPressed()
    }

    companion object {
        @JvmStatic
        fun newInstance(editPaypal: Boolean = false) = EditProfileFragment().apply {
            arguments = Bundle().apply {
                putBoolean("EDIT_PAYPAL", editPaypal)
            }
        }
    }
}
