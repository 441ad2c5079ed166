/*
 * Shows a bottom sheet warning whose call-to-action opens the URL passed to show in an external
 * browser and then dismisses. The URL travels in the fragment arguments and is read back in
 * onCreate. The call-to-action is enabled only while the confirm checkbox is checked.
 * updateButtonState applies that rule on every check change and on each resume.
 */
package com.qualafen.prirelor.activities.live.fragments.accepted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentDialogZoomNameWarningBinding
import com.qualafen.prirelor.utilities.IntentHelper
import timber.log.Timber

class ZoomNameWarningDialogFragment : BottomSheetDialogFragment() {
    companion object {
        private const val ARG_ZOOM_URL = "zoom_url"

        fun show(fragmentManager: FragmentManager, tag: String, zoomUrl: String) {
            fragmentManager.beginTransaction()
                .add(ZoomNameWarningDialogFragment().apply {
                    arguments = bundleOf(ARG_ZOOM_URL to zoomUrl)
                }, tag)
                .commit()
        }
    }

    private var viewBinding: FragmentDialogZoomNameWarningBinding? = null
    private lateinit var zoomUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was created without the URL argument, for example directly
        // instead of through show.
        zoomUrl = arguments?.getString(ARG_ZOOM_URL, null)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDialogZoomNameWarningBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            // The string resource is parsed as HTML with flags 0, so its markup shows as styled
            // text.
            body.text = HtmlCompat.fromHtml(getString(R.string.dialog_zoom_name_warning_body), 0)

            confirm.setOnCheckedChangeListener { _, _ ->
                updateButtonState()
            }
            close.setOnClickListener { dismiss() }
            cta.setOnClickListener {
                openZoom(zoomUrl)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Applies the checkbox rule before any check change happens, so the button starts disabled
        // while the box is unchecked.
        updateButtonState()
    }

    private fun updateButtonState() {
        viewBinding?.apply {
            cta.isEnabled = confirm.isChecked
        }
    }

    private fun openZoom(url: String) {
        try {
            startActivity(IntentHelper.openInExtBrowser(url))
        } catch (e: Exception) {
            Timber.e(e, "Failed to open zoom url")
        }
    }
}
