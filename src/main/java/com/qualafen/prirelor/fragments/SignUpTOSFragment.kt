/*
 * Shows a terms-of-service page in a WebView once the view model has produced a token, and
 * switches between loading, error and page views as the view model's state changes. onCreate
 * requests a token only on first creation and observes the state for the fragment's lifetime, and
 * the retry button requests a new one. A JavaScript bridge from TOSHelper reports signing or
 * cancelling through contractListener. The bridge is attached when the page loads, removed in
 * onPause and attached again in onResume while the page is visible. Signing marks the current user
 * as agreed and notifies the parent SignUpFragment, while cancelling calls tosSigned on the
 * AuthActivity.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.prirelor.core.user.UserManager
import com.prirelor.researchkit.utils.WebViewUtils
import com.qualafen.prirelor.activities.login.AuthActivity
import com.qualafen.prirelor.databinding.FragmentSignUpTosBinding
import com.qualafen.prirelor.utilities.TOSHelper
import com.qualafen.prirelor.viewmodel.SignUpTOSViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignUpTOSFragment : Hilt_SignUpTOSFragment() {

    private var _viewBinding: FragmentSignUpTosBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _viewBinding is null
     * outside that span.
     */
    private val viewBinding get() = _viewBinding!!

    @Inject
    lateinit var userManager: UserManager

    private val viewModel: SignUpTOSViewModel by viewModels()

    private val contractListener: TOSHelper.ContractListener = object : TOSHelper.ContractListener {
        override fun contractSigned() {
            acceptEventDetected()
        }

        override fun cancelClicked() {
            // Run handleBack on the main thread
            val handler = Handler(Looper.getMainLooper())
            handler.post { handleBack() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the fragment is recreated, the view model kept by viewModels() still holds its
        // state, so no new token is requested.
        if (savedInstanceState == null) {
            viewModel.createToken()
        }

        viewModel.viewState.observe(this) { processViewState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentSignUpTosBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.retry.setOnClickListener { viewModel.createToken() }
    }

    override fun onResume() {
        super.onResume()
        // The bridge removed in onPause is attached again while the terms page is shown.
        if (viewBinding.webview.visibility == View.VISIBLE) {
            TOSHelper.buildJavascriptInterface(viewBinding.webview, contractListener)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the bridge means the page cannot call contractListener while the fragment is
        // paused.
        TOSHelper.removeJavascriptInterface(viewBinding.webview)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _viewBinding is cleared, since viewBinding throws once it is null.
        WebViewUtils.clearCookiesAndCache(viewBinding.webview)
        _viewBinding = null
    }

    private fun processViewState(viewState: SignUpTOSViewModel.ViewState) {
        // Each state leaves exactly one of loading, error and webview visible.
        when (viewState) {
            is SignUpTOSViewModel.ViewState.GettingToken -> showLoading()
            is SignUpTOSViewModel.ViewState.Loaded -> showWebView(viewState.token)
            is SignUpTOSViewModel.ViewState.Error -> showError()
        }
    }

    private fun showLoading() {
        viewBinding.loading.visibility = View.VISIBLE
        viewBinding.error.visibility = View.GONE
        viewBinding.webview.visibility = View.GONE
    }

    private fun showError() {
        viewBinding.loading.visibility = View.GONE
        viewBinding.error.visibility = View.VISIBLE
        viewBinding.webview.visibility = View.GONE
    }

    private fun showWebView(token: String) {
        viewBinding.loading.visibility = View.GONE
        viewBinding.error.visibility = View.GONE
        viewBinding.webview.visibility = View.VISIBLE

        with(viewBinding.webview) {
            val tosUrl = TOSHelper.getTosUrl(token)
            // The client is built from the same URL that is loaded below.
            webViewClient = TOSHelper.getToSWebViewClient(activity, tosUrl)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            isClickable = false
            // Cookies and cache are cleared before loading, so data from an earlier session is not
            // reused by the page.
            WebViewUtils.clearCookiesAndCache(this)
            // The bridge is attached before loadUrl so that it is already present when the page
            // first runs.
            TOSHelper.buildJavascriptInterface(this, contractListener)
            loadUrl(tosUrl)
        }
    }

    private fun handleBack() {
        (activity as? AuthActivity)?.tosSigned()
    }

    private fun acceptEventDetected() {
        // With no current user nothing is saved, but the parent is still told that signing is
        // done.
        userManager.me?.let {
            it.isAgreedToTerms = true
            userManager.saveMe(it)
        }
        (parentFragment as? SignUpFragment)?.done()
    }

    companion object {
        fun newInstance() = SignUpTOSFragment()
    }
}
