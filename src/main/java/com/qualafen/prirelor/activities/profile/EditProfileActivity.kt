/*
 * Hosts EditProfileFragment for a user who is logged in and has accepted the terms. onCreate
 * inflates the layout, logs a ViewEditProfile event, reads the optional EDIT_PAYPAL extra and puts
 * the fragment in content_container, and a back press finishes the activity.
 */
package com.qualafen.prirelor.activities.profile

import android.os.Bundle
import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import com.prirelor.ui_components.utils.onBackButtonPressed
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.EditProfileActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditProfileActivity :
    Hilt_EditProfileActivity() {

    private var _binding: EditProfileActivityBinding? = null
    /**
     * Valid only after onCreate has inflated the layout; reading it earlier throws.
     */
    private val binding get() = _binding!!

    override fun requiresLoggedIn(): Boolean = true

    override fun requiresTosAccepted(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class may already have called finish during super.onCreate, and returning here
        // skips inflation, tracking and the fragment transaction.
        if (isFinishing) {
            return
        }
        _binding = EditProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
        // A missing extras bundle or a missing key both give false.
        val editPaypal = intent.extras?.getBoolean("EDIT_PAYPAL", false) ?: false
        showEditProfile(editPaypal)
        // Returning true marks the back press as handled, so the activity finishes rather than
        // first popping the "editProfile" back stack entry.
        onBackButtonPressed {
            finish()
            true
        }
    }

    private fun initialize() {
        Track.log(Event.create("ViewEditProfile"))
    }

    private fun showEditProfile(editPaypal: Boolean) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, EditProfileFragment.newInstance(editPaypal))
            .addToBackStack("editProfile")
            .commit()
    }
}
