/*
 * Tutorial screen that loops a setup video and shows a title, an HTML description and an aside
 * taken from its arguments. Its button checks for camera permission before telling the parent to
 * advance. The player and binding live from view creation until onDestroyView clears them. The
 * parent fragment must implement Navigation. The screen moves on at once when the camera isn't
 * needed or is already granted; otherwise it asks, and it shows a toast on denial.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.pm.PackageManager
import android.graphics.Outline
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentUsabilityTutorialPermissionsBinding
import com.prirelor.ui_components.utils.UIUtils

class GrantPermissionsFragment : Fragment() {

  private var _binding: FragmentUsabilityTutorialPermissionsBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
   */
  private val binding: FragmentUsabilityTutorialPermissionsBinding get() = _binding!!

  private var needsCameraPermission = false

  private var player: ExoPlayer? = null

  /**
   * Registered as a field initializer so the launcher exists before the fragment is started, as
   * the activity result API requires.
   */
  private val requestCameraPermission = registerForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) { isGranted: Boolean ->
    if (isGranted) gotoNextScreen() else showPermissionRequiredError()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    requireArguments().apply {
      // requireArguments() throws when the fragment has no arguments; a missing flag reads as
      // false.
      needsCameraPermission = getBoolean(ARG_NEEDS_CAMERA_PERMISSION)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = FragmentUsabilityTutorialPermissionsBinding.inflate(inflater, container, false)
    .also { _binding = it }
    .root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupVideo()
    updateTexts()
    updateBottomPane()
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Releases the player together with its view, so a recreated view gets a fresh player from
    // setupVideo.
    player?.apply {
      stop()
      release()
    }
    player = null

    _binding = null
  }

  private fun setupVideo() {
    player = ExoPlayer.Builder(requireContext()).build().apply {
      repeatMode = Player.REPEAT_MODE_ALL
    }

    binding.apply {
      video.apply {
        // Points at the raw resource by its id under this package name.
        val videoUri = Uri.parse("android.resource://com.prirelor.researchkit/${R.raw.task_setup}")

        video.player = this@GrantPermissionsFragment.player
        // Rounds the video's corners with a 24 dp radius; the clipToOutline line below makes the
        // clip take effect.
        outlineProvider = object : ViewOutlineProvider() {
          override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
              0,
              0,
              view.width,
              view.height,
              UIUtils.convertDpToPixel(24f, requireContext())
            )
          }
        }
        clipToOutline = true

        // Refers to the player assigned at the top of this method, so the non-null assertion
        // holds.
        this@GrantPermissionsFragment.player!!.apply {
          setMediaItem(MediaItem.fromUri(videoUri))
          prepare()
          play()
        }
      }
    }
  }

  private fun updateTexts() {
    binding.apply {
      arguments?.also {
        tvTitle.apply {
          text = it.getString(ARG_TITLE, "")
          // Hides the view when the argument is blank; the empty-string default hides it too.
          isGone = text.isBlank()
        }

        tvDescription.apply {
          // Legacy mode parses the description as HTML, and isGone checks the rendered text, so
          // markup with no visible text still hides the view.
          text = HtmlCompat.fromHtml(it.getString(ARG_DESCRIPTION, ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
          isGone = text.isBlank()
        }

        tvAside.apply {
          val aside = it.getString(ARG_ASIDE, "")
          text = aside
          // Unlike the title and description, visibility here follows the raw argument string.
          isVisible = aside.isNotBlank()
        }
      }
    }
  }

  private fun updateBottomPane() {
    binding.apply {
      btnNext.apply {
        setText(R.string.usability_tutorial_slide_2_button)
        setOnClickListener { checkForAllPermissions() }
      }
    }
  }

  private fun checkForAllPermissions() {
    // Camera is the only permission this checks.
    checkForCameraPermission()
  }

  private fun checkForCameraPermission() {
    if (!needsCameraPermission) {
      gotoNextScreen()
    } else {
      when {
        // When the permission is already granted the screen goes straight on; otherwise the system
        // dialog opens and its result comes back through requestCameraPermission.
        ContextCompat.checkSelfPermission(
          requireContext(),
          android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED -> {
          gotoNextScreen()
        }
        else ->
          requestCameraPermission.launch(android.Manifest.permission.CAMERA)
      }
    }
  }

  private fun showPermissionRequiredError() {
    Toast.makeText(requireActivity(), R.string.toast_permissions_denied, Toast.LENGTH_SHORT).show()
  }

  /**
   * Fails with an exception if there is no parent fragment or the parent does not implement
   * Navigation.
   */
  private fun gotoNextScreen() {
    (parentFragment as Navigation).nextScreen()
  }

  companion object {

    private const val ARG_TITLE = "title"
    private const val ARG_DESCRIPTION = "description"
    private const val ARG_ASIDE = "aside"
    private const val ARG_NEEDS_CAMERA_PERMISSION = "needs_camera_permission"

    /**
     * Screen to grant all permissions
     */
    fun newInstance(
      title: String = "",
      description: String = "",
      aside: String = "",
      needsCameraPermission: Boolean = false
    ) =
      GrantPermissionsFragment()
        .apply {
          // The keys match the constants read back in onCreate and updateTexts.
          arguments = bundleOf(
            ARG_TITLE to title,
            ARG_DESCRIPTION to description,
            ARG_ASIDE to aside,
            ARG_NEEDS_CAMERA_PERMISSION to needsCameraPermission
          )
        }
  }
}
