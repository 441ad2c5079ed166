/*
 * Runs the ID verification step of a questionnaire by rendering states from a view model shared
 * with the activity. Each state turns into one visible layout: loading, error, intro or terms. It
 * can also hand off to the Garsavex SDK screen, whose result is fed back into the view model. The
 * scooter id has to be read from the questionnaire session in onCreate before the first init call,
 * and every later init, next and verification event reuses it. A Done state returns control to the
 * questionnaire view model through current().
 */
package com.prirelor.researchkit.ui.verification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prirelor.core.actions.Actions
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentIdVerificationBinding
import com.prirelor.researchkit.ui.QuestionnaireViewModel
import com.prirelor.researchkit.ui.consent.ConsentWebView
import com.garsavex.Result
import com.garsavex.Sdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import timber.log.Timber

@AndroidEntryPoint
class IDVerificationFragment : Hilt_IDVerificationFragment() {

    /**
     * Backing field, set in onCreateView; it stays null until the view is inflated.
     */
    private var _viewBinding: FragmentIdVerificationBinding? = null

    /**
     * Throws a NullPointerException if used before onCreateView has set the backing field.
     */
    private val viewBinding: FragmentIdVerificationBinding get() = _viewBinding!!

    @Inject lateinit var actions: Actions

    @Inject lateinit var verificationEventsProcessor: VerificationEventsProcessor

    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's
     * recreation and is shared with other fragments of the same activity.
     */
    private val viewModel: IDVerificationViewModel by viewModels(
        ownerProducer = ::requireActivity
    )

    private val questionnaireViewModel: QuestionnaireViewModel by viewModels(
        ownerProducer = ::requireActivity
    )

    /**
     * Read from the questionnaire session in onCreate and passed along into the view model.
     */
    private var scooterId = -1L

    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires; results go to
     * handleGarsavexResult.
     */
    private val garsavexResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleGarsavexResult(it)
    }

    companion object {
        @JvmStatic
        fun newInstance(): IDVerificationFragment {
            return IDVerificationFragment()
        }

        const val FRAGMENT_TAG = "VerificationFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing with the fragment as lifecycle owner delivers states only once it is started,
        // which is after onViewCreated, so the binding exists when rendering runs.
        viewModel.viewState.observe(this) {
            processViewState(it)
        }

        // Each not-null assertion throws if the questionnaire state, its session or the scooter id
        // is missing; this must succeed before init below uses the id.
        scooterId = questionnaireViewModel.viewState.value!!.session!!.scooterId()!!

        viewModel.init(scooterId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentIdVerificationBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        viewBinding.learnMoreBtn.setOnClickListener {
            actions.openInAppBrowser(
                requireActivity(),
                getString(R.string.prirelor_verification_help_link)
            )
        }
        // Logs the start event, asks the view model to advance, and disables the button against
        // repeated taps; showIntro re-enables it.
        viewBinding.btnNext.setOnClickListener {
            verificationEventsProcessor.verificationStarted(scooterId)
            viewModel.next()
            viewBinding.btnNext.isEnabled = false

        }
        // Retry restarts from init with the same scooter id rather than repeating the last step.
        viewBinding.retry.setOnClickListener {
            viewModel.init(scooterId)
        }

        viewBinding.webview.setContractListener(object : ConsentWebView.ContractListener {
            override fun contractSigned() {

                Timber.d("contract signed")

                // Posting to the main looper makes tosComplete run on the main thread, whatever
                // thread calls contractSigned.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    tosComplete()
                }
            }

            override fun loading(loading: Boolean) {
            }

            // Cancelling the terms reloads the state from init instead of advancing.
            override fun cancel() {
                viewModel.init(scooterId)
            }

        })
    }

    /**
     * Loading and TOSLoading share the loading layout, and VerifyID launches the external screen
     * instead of showing a layout of its own.
     */
    private fun processViewState(viewState: IDVerificationViewModel.ViewState) {
        when (viewState) {
            is IDVerificationViewModel.ViewState.Loading -> showLoading()
            is IDVerificationViewModel.ViewState.Error -> showError()
            is IDVerificationViewModel.ViewState.RequiresVerificationIntro -> showIntro(viewState)
            is IDVerificationViewModel.ViewState.TOSLoading -> showLoading()
            is IDVerificationViewModel.ViewState.TOS -> showTOS(viewState.tosUrl)
            is IDVerificationViewModel.ViewState.VerifyID -> showGarsavex(viewState.garsavexUrl)
            is IDVerificationViewModel.ViewState.Done -> questionnaireViewModel.current()
            is IDVerificationViewModel.ViewState.Close -> throw NotImplementedError()
        }
    }

    /**
     * Each show method keeps exactly one of the four layouts visible and hides the other three.
     */
    private fun showLoading() {
        viewBinding.loadingLayout.visibility = View.VISIBLE
        viewBinding.errorLayout.visibility = View.GONE
        viewBinding.introLayout.visibility = View.GONE
        viewBinding.tosLayout.visibility = View.GONE
    }

    private fun showError() {
        viewBinding.loadingLayout.visibility = View.GONE
        viewBinding.errorLayout.visibility = View.VISIBLE
        viewBinding.introLayout.visibility = View.GONE
        viewBinding.tosLayout.visibility = View.GONE
    }

    private fun showIntro(viewState: IDVerificationViewModel.ViewState.RequiresVerificationIntro) {
        viewBinding.loadingLayout.visibility = View.GONE
        viewBinding.errorLayout.visibility = View.GONE
        viewBinding.introLayout.visibility = View.VISIBLE
        viewBinding.tosLayout.visibility = View.GONE
        viewBinding.btnNext.isEnabled = true

        // The minutes value is formatted into the string resource, and the result is parsed as
        // HTML so markup in the resource is rendered as styled text.
        val text = getString(R.string.prirelor_verif_intro_body, viewState.verificationTimerInMinutes)
        viewBinding.subtitle.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    }

    private fun showTOS(tosUrl: String) {
        viewBinding.loadingLayout.visibility = View.GONE
        viewBinding.errorLayout.visibility = View.GONE
        viewBinding.introLayout.visibility = View.GONE
        viewBinding.tosLayout.visibility = View.VISIBLE
        // Signing inside the ConsentWebView triggers contractSigned, which leads on to
        // tosComplete.
        viewBinding.webview.loadUrl(tosUrl)
    }

    private fun showGarsavex(garsavexUrl: String) {
        // Keeps the loading layout up while the Garsavex screen runs, so nothing stale shows when
        // this fragment comes back before the result is handled.
        viewBinding.loadingLayout.visibility = View.VISIBLE
        viewBinding.errorLayout.visibility = View.GONE
        viewBinding.introLayout.visibility = View.GONE
        viewBinding.tosLayout.visibility = View.GONE
        Sdk.createLaunchIntent(requireActivity(), garsavexUrl).also {
            garsavexResultLauncher.launch(it)
        }
    }

    /**
     * Advances the view model past the terms state once the contract is signed.
     */
    fun tosComplete() {
        viewModel.next()
    }

    private fun handleGarsavexResult(activityResult: ActivityResult) {
        val intent: Intent? = activityResult.data

        // The status is null when no result can be parsed from the returned intent, including a
        // missing intent, and that case shows the error layout.
        val status = Result.fromResultIntent(intent)?.status
        Timber.d("Garsavex result is $status")

        when (status) {
            null -> showError()
            // A completed session logs the finish event before advancing, so the event always
            // comes before the next state.
            Result.Status.DONE -> {
                verificationEventsProcessor.verificationFinished(scooterId)
                viewModel.next()
            }
            // A cancelled Garsavex session reloads the state from scratch rather than moving
            // forward.
            Result.Status.CANCELED -> viewModel.init(scooterId)
            Result.Status.ERROR -> {
                // The intent is parsed a second time only to log the error detail; the error
                // layout is shown either way.
                Result.fromResultIntent(intent).also {
                    Timber.e("Garsavex error: ${it?.error}")
                }
                showError()
            }
        }
    }
}
