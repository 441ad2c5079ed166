/*
 * Runs a copy through MediaCopierViewModel and mirrors its state in the view: progress while
 * copying, and one of two error texts with a close button on failure. The arguments carry the uri
 * and the expected media type. The host activity must implement CameraKit2.MediaCopierResult,
 * which receives mediaCopied with the path on completion, or mediaCopyFailed when the user closes
 * an error.
 */
package com.prirelor.camerakit

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prirelor.camerakit.databinding.FragmentPhotoCopierBinding

/**
 * Copies a picked file into the app's storage, showing progress, and reports the copy to the host
 * activity, a [CameraKit2.MediaCopierResult]. A failed copy shows its error until closed.
 */
class MediaCopierFragment : Fragment() {

    private var _binding: FragmentPhotoCopierBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws.
     */
    private val binding get() = _binding!!
    private val viewModel: MediaCopierViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhotoCopierBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        @Suppress("DEPRECATION")
        viewModel.init(requireContext().applicationContext, args.getParcelable(ARG_URI)!!, args.getSerializable(ARG_MEDIA_TYPE) as MediaType)

        // A host that does not implement the result interface fails here with ClassCastException.
        val host = requireActivity() as CameraKit2.MediaCopierResult
        binding.closeButton.setOnClickListener { host.mediaCopyFailed() }
        viewModel.data.observe(viewLifecycleOwner) { state ->
            val failed = state == MediaCopierViewModel.State.Error || state == MediaCopierViewModel.State.ErrorUnsupportedFormat
            binding.progress.isVisible = state == MediaCopierViewModel.State.Copying
            binding.label.isVisible = state == MediaCopierViewModel.State.Copying
            binding.error.isVisible = state == MediaCopierViewModel.State.Error
            binding.errorUnsupportedFile.isVisible = state == MediaCopierViewModel.State.ErrorUnsupportedFormat
            binding.closeButton.isVisible = failed
            if (state == MediaCopierViewModel.State.Complete) {
                // filePath must be set before the state becomes Complete.
                host.mediaCopied(viewModel.filePath!!)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_URI = "uri"
        private const val ARG_MEDIA_TYPE = "media_type"

        fun newInstance(uri: Uri, mediaType: MediaType) = MediaCopierFragment().apply {
            // The uri goes in as a Parcelable and the enum as a Serializable, matching the reads
            // in onViewCreated.
            arguments = bundleOf(ARG_URI to uri, ARG_MEDIA_TYPE to mediaType)
        }
    }
}
