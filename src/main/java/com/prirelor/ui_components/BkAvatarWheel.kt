/*
 * Builds a profile avatar view: a photo inside a progress ring, with optional name, email and
 * verified badge, plus add or change photo buttons and a required label. The editable flag is read
 * once from XML attributes in init and is never changed afterwards. Every photo load goes through
 * setPhotoOptions, which sets changeAvatarVisible, starts the Glide load, fills the ring, hides
 * the required label and then reapplies the editable rule to the buttons. Nothing shown resets
 * changeAvatarVisible, so after the first photo an editable avatar offers only the change button.
 */
package com.prirelor.ui_components

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.prirelor.ui_components.databinding.BkAvatarWheelBinding

class BkAvatarWheel @JvmOverloads
constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout (context, attrs, defStyleAttr, defStyleRes) {
    // Passing this as the parent attaches the inflated views to this layout, so binding is ready
    // before the init block uses it.
    private val binding = BkAvatarWheelBinding.inflate(LayoutInflater.from(context), this)
    // Decides whether the add or change buttons and the required label can appear at all.
    private var isEditable = false
    // Set by the first photo load; it switches the add button for the change button and keeps the
    // required label gone.
    private var changeAvatarVisible = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BkAvatarWheel, defStyleAttr, defStyleRes).run {
            isEditable = getBoolean(R.styleable.BkAvatarWheel_editable, false)
            // Only recolours the required label; its visibility is decided by
            // setProfilePhotoButtonEditable just below.
            setError(getBoolean(R.styleable.BkAvatarWheel_error, false))
            // The TypedArray must not be read after recycle, so all attributes are read first.
            recycle()
        }

        setProfilePhotoButtonEditable(isEditable)

        if (!isEditable) {
            setFocusable(View.FOCUSABLE)
        }
    }

    /***
     * Progress - if not provided will default to completed
     * */
    private fun setProgress(progress: Int = 100) {
        // setPhotoOptions calls this with no argument, so every photo load fills the ring to 100.
        binding.profileProgressBar.progress = progress
        // Only a full ring (100) gets the bk_prirelor colour; lower values keep the indicator's
        // current colour.
        if (progress == 100) {
            binding.profileProgressBar.setIndicatorColor(ContextCompat.getColor(context, R.color.bk_prirelor))
        }
    }

    /**
     * Profile Photo
     * */
    fun setProfilePhoto(imageUrl: String) {
        // Both overloads share setPhotoOptions; only the Glide source, a URL string or a Uri,
        // differs.
        setPhotoOptions {
            Glide.with(context).load(imageUrl).into(binding.profilePhoto)
        }
    }

    fun setProfilePhoto(imageUri: Uri) {
        setPhotoOptions {
            Glide.with(context).load(imageUri).into(binding.profilePhoto)
        }
    }

    // Order matters: changeButtonVisible shows the change button, and the last step hides it again
    // when not editable. For example, with isEditable false both buttons end up hidden and the
    // label gone.
    private fun setPhotoOptions(photoLoading: () -> Unit) {
        changeButtonVisible()
        photoLoading()
        setProgress()
        // This hides the label, and the next line keeps it gone because changeAvatarVisible is
        // already true.
        setRequired(false)
        setProfilePhotoButtonEditable(isEditable)
    }

    private fun clearProfilePhoto() {
        // Loading the transparent colour blanks the image, but changeAvatarVisible stays true, so
        // the change button still replaces the add button.
        Glide.with(context).load(android.R.color.transparent).into(binding.profilePhoto)
    }

    private fun setProfilePhotoButtonEditable(isEditable: Boolean) {
        // Editable without a photo shows the add button and the label; editable with a photo shows
        // only the change button; not editable shows none of the three.
        binding.addPhotoButton.isVisible = isEditable && !changeAvatarVisible
        binding.changePhotoButton.isVisible = isEditable && changeAvatarVisible
        binding.addProfilePictureRequired.isGone = !isEditable || changeAvatarVisible
    }

    // Both buttons get the same action, so callers need not know which one is showing.
    fun setAddPhotoButtonBehaviour(action: () -> Unit) {
        binding.addPhotoButton.setOnClickListener { action() }
        binding.changePhotoButton.setOnClickListener { action() }
    }

    fun setVerifiedBadge(isVerified: Boolean) {
        if(isVerified) {
            binding.verifiedBadge.isVisible = true
        } else {
            // Gone rather than invisible, so the badge takes no layout space.
            binding.verifiedBadge.isGone = true
        }
    }

    fun setProfileName(name: String) {
        // An empty string leaves the view as it was, keeping any earlier name and visibility.
        if (name.isNotEmpty()) {
            binding.profileName.text = name
            binding.profileName.isVisible = true
        }
    }

    fun setProfileEmail(email: String) {
        if (email.isNotEmpty()) {
            binding.profileEmail.text = email
            binding.profileEmail.isVisible = true
        }
    }

    // Only the colour changes; whether the label shows is set by setRequired and the button logic.
    fun setError(error: Boolean) {
        binding.addProfilePictureRequired.setTextColor(
            ContextCompat.getColor(
                context,
                if (error) R.color.material_error else R.color.bk_main
            )
        )
    }

    private fun clearProfileName() {
        binding.profileName.text = null
        binding.profileName.isVisible = true
    }

    /**
     * Required
     * */
    fun setRequired(isDisplayed: Boolean) {
        // A later photo load hides the label again whatever was set here.
        binding.addProfilePictureRequired.isVisible = isDisplayed
    }

    /**
     * Clear profile data
     * */
    fun clearProfile() {
        clearProfileName()
        clearProfilePhoto()
    }

    private fun changeButtonVisible() {
        binding.changePhotoButton.apply {
            isVisible = true
        }
        binding.addPhotoButton.apply {
            isGone = true
        }
        changeAvatarVisible = true
    }
}
