/*
 * Shows a web-based consent form for one scooter id inside a custom web view. The fragment-scoped
 * consent view model emits states (getting a token, token failure, loaded with a token). These
 * states switch between a loading panel, an error panel with retry, and a URL built from the
 * scooter id and token. The web view's listener also toggles loading and content and reports a
 * signature, which goes to the activity-scoped questionnaire view model. The id and web view
 * history survive recreation through the saved-state bundle, and cookies and cache are cleared
 * when the view is destroyed.
 */
package com.prirelor.researchkit.ui.consent

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.prirelor.researchkit.databinding.FragmentProgressionInformedConsentBinding
import com.prirelor.researchkit.ui.QuestionnaireViewModel
import com.prirelor.researchkit.utils.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment() {

    companion object {
        const val ARGS_SCOOTER_ID = "scooter_id"

        /**
         * Stores the id in the arguments bundle; onCreate refuses to run without it, so the
         * fragment should be created through this factory.
         */
        fun newInstance(scooterId: Long): ConsentFragment {
            return ConsentFragment().apply {
                arguments = bundleOf(
                        ARGS_SCOOTER_ID to scooterId
                )
            }
        }
    }

    /**
     * Non-null accessor that is only valid between onCreateView and onDestroyView; any use outside
     * that window throws.
     */
    private val viewBinding: FragmentProgressionInformedConsentBinding
        get() = _viewBinding!!
    private var _viewBinding: FragmentProgressionInformedConsentBinding? = null

    @Inject
    lateinit var userManager: UserManager

    /**
     * Scoped to the host activity, so the signing event reaches whatever else in that activity
     * shares this view model.
     */
    private val questionnaireViewModel: QuestionnaireViewModel by activityViewModels()
    private val consentViewModel: ConsentViewModel by viewModels()

    /**
     * -1 marks "not yet read" and is also the default used when a bundle lacks the key.
     */
    private var scooterId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            scooterId = it.getLong(ARGS_SCOOTER_ID, -1)
        }

        // Read after the arguments, so a saved value overrides the argument value; both use the
        // same key.
        savedInstanceState?.let {
            scooterId = it.getLong(ARGS_SCOOTER_ID, -1)
        }

        // Throws IllegalArgumentException when neither bundle supplied an id, e.g. when built with
        // the no-argument constructor.
        require(scooterId != -1L)

        consentViewModel.init()
        // The observer is tied to the fragment's own lifecycle, so it is registered once per
        // fragment instance rather than once per view.
        consentViewModel.viewState.observe(this) {
            processViewState(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val viewBinding = FragmentProgressionInformedConsentBinding.inflate(inflater, container, false)
        this._viewBinding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the history written by saveState in onSaveInstanceState, so the web view picks
        // up where it was after recreation.
        savedInstanceState?.apply {
            viewBinding.webView.restoreState(this)
        }

        // Calls init again so the state sequence and panel switching run once more.
        viewBinding.retry.setOnClickListener {
            consentViewModel.init()
        }
        viewBinding.webView.setContractListener(object : ConsentWebView.ContractListener {
            override fun contractSigned() {
                Timber.d("contract signed")
                // Listener callbacks are reposted to the main looper before touching views or view
                // models.
                Handler(Looper.getMainLooper()).post {
                    this@ConsentFragment.contractSigned()
                }
            }

            override fun loading(loading: Boolean) {
                Handler(Looper.getMainLooper()).post {
                    // The view may be destroyed before the posted runnable runs, so the runnable
                    // is skipped once the binding is gone.
                    if (_viewBinding == null) return@post
                    if (loading) {
                        showLoading()
                    } else {
                        showConsent()
                    }
                }
            }

            override fun cancel() {
                // no op
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Allows rotation while this screen is shown; onDestroy puts the activity back to
        // portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(ARGS_SCOOTER_ID, scooterId)
        // The scooter id and the web view state share one bundle; the id key does not clash with
        // the web view's own entries as long as they differ.
        viewBinding.webView.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before the binding is cleared, since the accessor throws once _viewBinding is
        // null.
        WebViewUtils.clearCookiesAndCache(viewBinding.webView)
        _viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun processViewState(viewState: ConsentViewModel.ViewState) {
        // Each state maps to one panel, except Loaded, which starts a page load; the web view's
        // loading callback then decides when the page is shown.
        when (viewState) {
            ConsentViewModel.ViewState.GettingToken -> showLoading()
            ConsentViewModel.ViewState.GetTokenFailure -> showError()
            is ConsentViewModel.ViewState.Loaded -> loadConsentUrl(viewState.token)
        }
    }

    private fun contractSigned() {
        questionnaireViewModel.informedConsentSigned()
    }

    private fun showLoading() {
        viewBinding.loading.isVisible = true
        viewBinding.error.isVisible = false
        viewBinding.webView.isVisible = false
    }

    private fun showError() {
        viewBinding.loading.isVisible = false
        viewBinding.error.isVisible = true
        viewBinding.webView.isVisible = false
    }

    private fun loadConsentUrl(token: String) {
        val consentUrl: String =
            Prefs.getConsentUrlForExpressMission(scooterId, token)
        viewBinding.webView.loadUrl(consentUrl)
    }

    private fun showConsent() {
        viewBinding.loading.isVisible = false
        viewBinding.error.isVisible = false
        viewBinding.webView.isVisible = true
    }
}
