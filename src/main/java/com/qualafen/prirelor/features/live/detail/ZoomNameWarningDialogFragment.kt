/*
 * Bottom sheet shown before opening a Zoom link. Its CTA stays disabled until the confirm checkbox
 * is checked; pressing it opens the URL in an external browser and dismisses the sheet. The URL
 * travels only through the fragment arguments that show() fills in, and onCreate reads it back,
 * failing if it is absent.
 */
package com.qualafen.prirelor.features.live.detail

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

    private lateinit var zoomUrl: String

    private var viewBinding: FragmentDialogZoomNameWarningBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the arguments lack ARG_ZOOM_URL, as happens for an instance not
        // created through show().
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
            // The string resource is parsed as HTML in legacy mode, so its markup renders as
            // styled text.
            body.text = HtmlCompat.fromHtml(
                getString(R.string.dialog_zoom_name_warning_body),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            confirm.setOnCheckedChangeListener { _, _ ->
                updateButtonState()
            }
            close.setOnClickListener {
                dismiss()
            }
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
        // Sets the CTA's enabled state from the checkbox before any interaction, so it starts
        // disabled while the box is unchecked.
        updateButtonState()
    }

    private fun updateButtonState() {
        viewBinding?.apply {
            cta.isEnabled = confirm.isChecked
        }
    }

    private fun openZoom(url: String) {
        try {
            val intent = IntentHelper.openInExtBrowser(url)
            startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e, "Failed to open zoom url")
        }
    }

    companion object {

        private const val ARG_ZOOM_URL = "zoom_url"

        fun show(
            fragmentManager: FragmentManager,
            tag: String,
            zoomUrl: String,
        ) {
            ZoomNameWarningDialogFragment()
                .apply {
                    arguments = bundleOf(
                        ARG_ZOOM_URL to zoomUrl,
                    )
                }
                .also {
                    // commit() throws IllegalStateException once the manager has saved its state,
                    // so show() needs a host that has not yet saved its instance state.
                    fragmentManager.beginTransaction()
                        .add(it, tag)
                        .commit()
                }
        }
    }
}
