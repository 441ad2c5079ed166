/*
 * Hosts a web view that loads an agreement URL and reacts, through a listener given to
 * ConsentHelper, when the agreement is signed or the loading state changes. On signing it marks
 * the activity-scoped view model as signed, sets RESULT_OK and finishes the activity. The URL
 * comes from the arguments built by newInstance and is also saved into the instance state.
 */
package com.qualafen.prirelor.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.prirelor.researchkit.utils.WebViewUtils
import com.qualafen.prirelor.databinding.FragmentConsentBinding
import com.qualafen.prirelor.utilities.ConsentHelper
import com.qualafen.prirelor.viewmodel.ConsentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment() {

    private var agreementUrl: String? = null
    private val viewModel: ConsentViewModel by activityViewModels()

    private var _binding: FragmentConsentBinding? = null
    private val binding: FragmentConsentBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining keeps this instance and its agreementUrl across configuration changes.
        retainInstance = true
        arguments?.let {
            agreementUrl = it.getString(ARGS_AGREEMENT_URL)
        }
        if (savedInstanceState != null) {
            agreementUrl = savedInstanceState.getString(ARGS_AGREEMENT_URL)
        }
        // Throws IllegalArgumentException when neither the arguments nor the saved state supplied
        // a URL.
        requireNotNull(agreementUrl)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ConsentHelper.init(binding.webView, object : ConsentHelper.ContractListener {
            override fun contractSigned() {
                // Posting to the main looper runs the view model and activity calls on the UI
                // thread, whatever thread delivers the callback.
                Handler(Looper.getMainLooper()).post { this@ConsentFragment.contractSigned() }
            }

            override fun loading(loading: Boolean) {
                Handler(Looper.getMainLooper()).post { showLoading(loading) }
            }
        })

        if (!agreementUrl.isNullOrBlank()) {
            // A null, empty or blank URL is skipped, and the web view stays unloaded.
            binding.webView.loadUrl(agreementUrl!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARGS_AGREEMENT_URL, agreementUrl)
    }

    private fun contractSigned() {
        viewModel.markSigned()
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    private fun showLoading(show: Boolean) {
        // The null-safe access makes a post that runs after onDestroyView do nothing instead of
        // throwing.
        _binding?.run {
            loading.isVisible = show
            webView.isGone = show
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cookies and cache are cleared before the binding is nulled, because the getter throws
        // afterwards.
        WebViewUtils.clearCookiesAndCache(binding.webView)
        _binding = null
    }

    companion object {
        const val ARGS_AGREEMENT_URL = "agreement_url"

        fun newInstance(agreementUrl: String): ConsentFragment {
            return ConsentFragment().apply {
                arguments = Bundle(2).apply { putString(ARGS_AGREEMENT_URL, agreementUrl) }
            }
        }
    }
}
