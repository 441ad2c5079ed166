/*
 * Shows a bottom sheet that lets the user choose between capturing new media and picking from the
 * gallery, for photos or video as the config in its arguments says. The static show methods add
 * one instance under a fixed tag and reuse any that already exists; onCreate reads the config, and
 * onViewCreated either shows the two-button picker or, when the gallery is disabled for that kind,
 * goes straight to the camera path. Each action checks runtime permissions first, requests them if
 * missing, and resumes in onRequestPermissionsResult by request code. Once granted, the sheet
 * dismisses itself and restarts CameraKit2 with a config copy whose gallery flag records the
 * chosen source.
 */
package com.prirelor.camerakit

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prirelor.camerakit.databinding.CameraPromptBottomSheetBinding
import com.prirelor.ui_components.Launchable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class CameraKitDialog : BottomSheetDialogFragment() {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _viewBinding: CameraPromptBottomSheetBinding? = null
    /**
     * Throws if read while no view exists, so only code running during the view's lifetime may use
     * it.
     */
    private val viewBinding: CameraPromptBottomSheetBinding
        get() = _viewBinding!!

    /**
     * Set in onCreate from the fragment arguments; every later method reads it, so none may run
     * before onCreate.
     */
    private lateinit var config: CameraKit2.Config

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // newInstance puts this argument; a fragment created without it fails here with an
        // exception.
        config = requireArguments().getParcelable(ARGS_CONFIG)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        _viewBinding = CameraPromptBottomSheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.takePhotoButton.setOnClickListener {
            onCameraClicked()
        }

        viewBinding.galleryButton.setOnClickListener {
            onGalleryClicked()
        }

        // Example: a Photo config with disablePhotoGallery set shows only the waiting view and
        // starts the camera flow at once, so the user never sees the buttons.
        when (config.kind) {
            CameraKit2.Kind.Photo -> {
                if (config.features.disablePhotoGallery) {
                    showGettingPermissions()
                    onCameraClicked()
                } else {
                    showPicker()
                    setupPhotoLabels(viewBinding.takePhotoButton, viewBinding.galleryButton)
                }
            }
            CameraKit2.Kind.Video -> {
                if (config.features.disableVideoGallery) {
                    showGettingPermissions()
                    onCameraClicked()
                } else {
                    showPicker()
                    setupVideoLabels(viewBinding.takePhotoButton, viewBinding.galleryButton)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding when the view is destroyed, since the fragment itself may outlive its
        // view.
        _viewBinding = null
    }

    /**
     * The request code tells which action was waiting. The result arrays are not read; each branch
     * rechecks the granted state instead, so any permission still missing leads to the error toast
     * and dismissal.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_PERMISSION_CAMERA -> {
                if (hasPhotoPermissions()) {
                    openPhotoCamera()
                } else {
                    showPermissionError()
                }
            }
            REQUEST_PERMISSION_VIDEO -> {
                if (hasVideoPermissions()) {
                    openVideoCamera()
                } else {
                    showPermissionError()
                }
            }
            // Photo and video share one gallery code, so the config kind decides which gallery
            // opens.
            REQUEST_PERMISSION_GALLERY -> {
                if (hasGalleryPermissions()) {
                    if (isForPhoto()) {
                        openPhotoGallery()
                    } else {
                        openVideoGallery()
                    }
                } else {
                    showPermissionError()
                }
            }
        }
    }

    /**
     * Swaps the sheet's content between the waiting message and the picker; exactly one of the two
     * is visible.
     */
    private fun showGettingPermissions() {
        viewBinding.gettingPermissions.isVisible = true
        viewBinding.picker.isVisible = false
    }

    private fun showPicker() {
        viewBinding.gettingPermissions.isVisible = false
        viewBinding.picker.isVisible = true
    }

    /**
     * The same two buttons serve photo and video and are only relabelled and given a different
     * icon.
     */
    private fun setupPhotoLabels(captureButton: Button, galleryButton: Button) {
        captureButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_camera, 0, 0, 0)
        captureButton.setText(R.string.take_photo_text)
        galleryButton.setText(R.string.choose_from_gallery_text)
    }

    private fun setupVideoLabels(captureButton: Button, galleryButton: Button) {
        captureButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_videocam, 0, 0, 0)
        captureButton.setText(R.string.take_video_text)
        galleryButton.setText(R.string.choose_from_videos_text)
    }

    /**
     * Opens the camera at once when permissions are already granted; otherwise requests them and
     * leaves the rest to onRequestPermissionsResult.
     */
    private fun onCameraClicked() {
        if (isForPhoto()) {
            if (hasPhotoPermissions()) {
                openPhotoCamera()
            } else {
                getPhotoPermissions()
            }
        } else {
            if (hasVideoPermissions()) {
                openVideoCamera()
            } else {
                getVideoPermissions()
            }
        }
    }

    private fun onGalleryClicked() {
        if (isForPhoto()) {
            if (hasGalleryPermissions()) {
                openPhotoGallery()
            } else {
                getGalleryPermissions()
            }
        }
        else {
            // we assume if photo permissions are granted for the gallery, then video permissions are granted also
            if (hasGalleryPermissions()) {
                openVideoGallery()
            } else {
                getGalleryPermissions()
            }
        }
    }

    private fun hasPhotoPermissions(): Boolean {
        return hasPermissions(PERMISSIONS_CAMERA)
    }

    private fun hasVideoPermissions(): Boolean {
        return hasPermissions(PERMISSIONS_VIDEO)
    }

    /**
     * PERMISSIONS_GALLERY is empty and all() on an empty array is true, so this returns true
     * whatever the device state.
     */
    private fun hasGalleryPermissions(): Boolean {
        return hasPermissions(PERMISSIONS_GALLERY)
    }

    /**
     * True only when every listed permission is granted; one missing entry makes it false.
     */
    private fun hasPermissions(permissions: Array<String>): Boolean {
        return permissions.all {
            ActivityCompat.checkSelfPermission(requireActivity(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Uses the fragment's requestPermissions so the result arrives in this fragment's
     * onRequestPermissionsResult.
     */
    private fun getPhotoPermissions() {
        requestPermissions(PERMISSIONS_CAMERA, REQUEST_PERMISSION_CAMERA)
    }

    private fun getVideoPermissions() {
        requestPermissions(PERMISSIONS_VIDEO, REQUEST_PERMISSION_VIDEO)
    }

    private fun getGalleryPermissions() {
        requestPermissions(PERMISSIONS_GALLERY, REQUEST_PERMISSION_GALLERY)
    }

    /**
     * Dismisses before restarting CameraKit2 so the sheet does not stay over what it launches; the
     * kind comes from the current config, and the camera and gallery openers pass false and true
     * to copyConfig.
     */
    private fun openPhotoCamera() {
        dismiss()
        CameraKit2.start(getLaunchable(), copyConfig(false))
    }

    private fun openVideoCamera() {
        dismiss()
        CameraKit2.start(getLaunchable(), copyConfig(false))
    }

    private fun openPhotoGallery() {
        dismiss()
        CameraKit2.start(getLaunchable(), copyConfig(true))
    }

    private fun openVideoGallery() {
        dismiss()
        CameraKit2.start(getLaunchable(), copyConfig(true))
    }

    /**
     * Builds a fresh config of the same kind with only the gallery flag replaced; video configs
     * also carry length, instructions and style across, photo configs only the features.
     */
    private fun copyConfig(gallery: Boolean): CameraKit2.Config {
        return if (config.kind == CameraKit2.Kind.Photo) {
            CameraKit2.Config.createPhotoConfig(gallery, config.features)
        } else {
            // would be cleaner to add a Builder add provide a nicer API to update specific values
            CameraKit2.Config.createVideoConfig(
                gallery,
                config.maxVideoLength,
                config.instructions,
                config.videoStyle,
                config.features
            )
        }
    }

    /**
     * Results go to the target fragment when show(Fragment, ...) set one, otherwise to the hosting
     * activity.
     */
    private fun getLaunchable(): Launchable {
        val target = targetFragment
        if (target == null) {
            return Launchable.Activity(requireActivity())
        } else {
            return Launchable.Fragment(target)
        }
    }

    private fun isForPhoto(): Boolean {
        return config.kind == CameraKit2.Kind.Photo
    }

    /**
     * A denied permission ends the flow: a short toast, then the sheet closes.
     */
    private fun showPermissionError() {
        Toast.makeText(activity, R.string.dialog_permission_required_error, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    companion object {

        /**
         * One fixed tag lets show find an already-added dialog and hide remove it.
         */
        private const val FRAG_TAG = "camera_kit_dialog"
        private const val ARGS_CONFIG = "config"

        /**
         * Distinct codes route each permission result to its matching branch.
         */
        private const val REQUEST_PERMISSION_CAMERA = 345
        private const val REQUEST_PERMISSION_VIDEO = 346
        private const val REQUEST_PERMISSION_GALLERY = 347

        private val PERMISSIONS_CAMERA = arrayOf(Manifest.permission.CAMERA)
        /**
         * Video capture needs the microphone as well as the camera.
         */
        private val PERMISSIONS_VIDEO = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        private val PERMISSIONS_GALLERY = arrayOf<String>()

        /**
         * Returns the existing dialog when one is already added under the tag, so repeated calls
         * don't stack sheets; in that case the new config is ignored.
         */
        fun show(parentActivity: AppCompatActivity, config: CameraKit2.Config): CameraKitDialog {
            val fragMan = parentActivity.supportFragmentManager
            val fragment = fragMan.findFragmentByTag(FRAG_TAG)
            return if (fragment != null) {
                fragment as CameraKitDialog
            } else {
                val newFrag = CameraKitDialog.newInstance(config)
                val trans = fragMan.beginTransaction()
                trans.add(newFrag, FRAG_TAG)
                      .commit()
                newFrag
            }
        }

        /**
         * Like the activity variant, but uses the parent's fragment manager and records the parent
         * as target so getLaunchable routes results to it.
         */
        fun show(parentFragment: Fragment, config: CameraKit2.Config): CameraKitDialog {
            val fragMan = parentFragment.parentFragmentManager
            val fragment = fragMan.findFragmentByTag(FRAG_TAG)
            return if (fragment != null) {
                fragment as CameraKitDialog
            } else {
                val newFrag = CameraKitDialog.newInstance(config)
                newFrag.setTargetFragment(parentFragment, 0)
                val trans = fragMan.beginTransaction()
                trans.add(newFrag, FRAG_TAG)
                    .commit()
                newFrag
            }
        }

        fun hide(fragMan: FragmentManager) {
            // Does nothing when no dialog is found under the tag.
            val fragment = fragMan.findFragmentByTag(FRAG_TAG) ?: return
            fragMan.beginTransaction()
                .remove(fragment)
                .commit()
        }

        /**
         * The config travels in the arguments Bundle, which the framework keeps when it recreates
         * the fragment.
         */
        fun newInstance(config: CameraKit2.Config): CameraKitDialog {
            val frag = CameraKitDialog()
            val args = Bundle(1)
            args.putParcelable(ARGS_CONFIG, config)
            frag.arguments = args
            return frag
        }
    }
}
