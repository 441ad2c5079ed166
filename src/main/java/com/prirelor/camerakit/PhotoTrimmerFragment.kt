/*
 * Previews a captured photo and lets the host CameraKitActivity2 finish with it or without it. The
 * arguments give the file path, a rotation and whether to show the confirm menu. The view stays on
 * its loading layout until the bitmap is decoded, and a missing path or an unreadable file ends
 * with returnFailure.
 */
package com.prirelor.camerakit

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.prirelor.camerakit.databinding.FragmentPhotoTrimmerBinding
import java.io.File

/**
 * Shows the photo at the given path for review, turned by the given degrees. "Use photo" returns
 * it from [CameraKitActivity2]; closing the toolbar drops it.
 */
internal class PhotoTrimmerFragment : Fragment() {

    private var _binding: FragmentPhotoTrimmerBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhotoTrimmerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val path = args.getString(ARG_FILE_PATH)
        val host = requireActivity() as CameraKitActivity2

        binding.toolbar.setNavigationIcon(R.drawable.ic_bk_close)
        binding.toolbar.setNavigationOnClickListener { host.returnFailure() }
        // Without actions, the photo can only be viewed or closed.
        if (args.getBoolean(ARG_SHOW_ACTIONS)) {
            binding.toolbar.inflateMenu(R.menu.photo_trimmer)
            binding.toolbar.setOnMenuItemClickListener {
                // Every menu item returns the file uri. With a null path the tap does nothing, but
                // it is still consumed.
                path?.let { host.returnSuccess(Uri.fromFile(File(it))) }
                true
            }
        }

        // Decoded at half size: enough for review, and a full camera photo would be a large bitmap.
        val bitmap = path?.let { BitmapFactory.decodeFile(it, BitmapFactory.Options().apply { inSampleSize = 2 }) }
        if (bitmap == null) {
            host.returnFailure()
            return
        }
        binding.cropView.setImageBitmap(bitmap)
        // Only the view is turned; the file is left as it was, so the returned uri points at the
        // image as stored.
        binding.cropView.rotation = args.getInt(ARG_ROTATION).toFloat()
        binding.loadingLayout.isVisible = false
        binding.loadedLayout.isVisible = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_FILE_PATH = "file_path"
        private const val ARG_ROTATION = "rotation"
        private const val ARG_SHOW_ACTIONS = "show_actions"

        fun newInstance(filePath: String?, rotationDegrees: Int, showActions: Boolean) = PhotoTrimmerFragment().apply {
            // A null path is stored as it is, and getString reads it back as null.
            arguments = bundleOf(ARG_FILE_PATH to filePath, ARG_ROTATION to rotationDegrees, ARG_SHOW_ACTIONS to showActions)
        }
    }
}
