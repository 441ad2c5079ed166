/*
 * Shows a bottom sheet that the user cannot swipe or tap away. It waits for the view model to
 * finish loading, then either counts down 3-2-1 or goes straight to a redirect screen, and finally
 * publishes the auth token and track ids as a fragment result before closing. Callers open it with
 * showDialog, whose arguments onCreate reads once and passes to the view model. The view model's
 * viewState LiveData then decides which of three layouts is visible and which timer starts. The
 * two CountDownTimer fields are shared between the timer callbacks and onPause, which cancels
 * them.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.researchkit.databinding.FragmentRecordingCountdownDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class RecordingCountdownDialog : Hilt_RecordingCountdownDialog() {
    /**
     * The result keys are public so a listener can read the bundle, while the argument keys stay
     * private because only showDialog writes them and onCreate reads them.
     */
    companion object {
        const val RESULT_KEY = "recording_countdown_dialog_result"
        const val RESULT_BUNDLE_AUTH_TOKEN = "auth_token"
        const val RESULT_BUNDLE_TRACK_IDS = "track_ids"

        private const val FRAG_TAG = "countdown_dialog"
        private const val ARG_SUBMISSION_ID = "submission_id"
        private const val ARG_SNIPPET_ID = "snippet_id"
        private const val ARG_URL_REQUIRES_AUTH = "url_requires_auth"
        private const val ARG_SHOW_REDIRECT = "show_redirect"
        private const val ARG_INIT_TRACKS_RECORDER = "init_tracks_recorder"
        private const val ARG_INQUIRY_TRACK_TYPES = "inquiry_track_types"
        private const val ARG_SKIP_COUNTDOWN = "skip_countdown"

        /**
         * Packs every option into the arguments bundle so it survives recreation, then shows the
         * dialog under FRAG_TAG, the tag the companion dismiss looks up.
         */
        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager,
            submissionId: Long? = null,
            snippetId: Long? = null,
            urlRequiresAuth: Boolean = false,
            showRedirect: Boolean = false,
            initTracksRecorder: Boolean = false,
            trackTypes: List<InquiryTrackType> = listOf(),
            skipCountdown: Boolean = false
        ): RecordingCountdownDialog {
            val dialog = RecordingCountdownDialog()
            dialog.arguments = bundleOf(
                ARG_SUBMISSION_ID to (submissionId),
                ARG_SNIPPET_ID to (snippetId),
                ARG_URL_REQUIRES_AUTH to (urlRequiresAuth),
                ARG_SHOW_REDIRECT to (showRedirect),
                ARG_INIT_TRACKS_RECORDER to initTracksRecorder,
                ARG_INQUIRY_TRACK_TYPES to trackTypes,
                ARG_SKIP_COUNTDOWN to (skipCountdown)
            )
            dialog.show(fragmentManager, FRAG_TAG)
            return dialog
        }

        /**
         * Removes the dialog found under FRAG_TAG, if there is one, and does nothing otherwise.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(FRAG_TAG)
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commit()
            }
        }

        fun newInstance(): RecordingCountdownDialog {
            return RecordingCountdownDialog()
        }
    }

    private var _binding: FragmentRecordingCountdownDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that window
     * throws.
     */
    private val binding: FragmentRecordingCountdownDialogBinding get() = _binding!!

    private val viewModel: RecordingCountdownDialogViewModel by viewModels()

    /**
     * Stays null until a CountingDown state arrives, and is later written into the result bundle.
     */
    private var authToken: String? = null
    private var skipCountdown = false
    private var showRedirect = false

    private var countDownTimer: CountDownTimer? = null
    private var redirectTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showRedirect = requireArguments().getBoolean(ARG_SHOW_REDIRECT, false)

        // Bundle.getLong returns 0 for a missing or null entry, so a null id passed to showDialog
        // reaches the view model as 0.
        val submissionId = requireArguments().getLong(ARG_SUBMISSION_ID)
        val snippetId = requireArguments().getLong(ARG_SNIPPET_ID)
        val shouldGetAuthToken = requireArguments().getBoolean(ARG_URL_REQUIRES_AUTH, false)
        val initTracksRecorder = requireArguments().getBoolean(ARG_INIT_TRACKS_RECORDER, false)
        val trackTypes = (requireArguments().getSerializable(ARG_INQUIRY_TRACK_TYPES) as?
                List<InquiryTrackType>) ?: emptyList()
        skipCountdown = requireArguments().getBoolean(ARG_SKIP_COUNTDOWN, false)

        viewModel.init(
            submissionId,
            snippetId,
            shouldGetAuthToken,
            initTracksRecorder,
            trackTypes
        )
        // The fragment is the lifecycle owner, so updates arrive only once it is started, and by
        // then the view and binding exist.
        viewModel.viewState.observe(this) { viewState ->
            processViewState(viewState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecordingCountdownDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Opens the sheet fully expanded. isCancelable is the fragment's property here, so back
     * presses and outside taps do not close it, which leaves the cancel button and
     * setResultsAndDismiss as the only ways out.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }.also {
            isCancelable = false
        }
    }

    /**
     * Cancels and clears both timers so neither a tick nor a result fires while the dialog is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        countDownTimer = null
        redirectTimer?.cancel()
        redirectTimer = null
    }

    private fun processViewState(viewState: RecordingCountdownDialogViewModel.ViewState) {
        when (viewState) {
            is RecordingCountdownDialogViewModel.ViewState.Loading -> showLoading()
            is RecordingCountdownDialogViewModel.ViewState.Failure -> showGetTokenFailure()
            is RecordingCountdownDialogViewModel.ViewState.CountingDown -> {
                authToken = viewState.token
                // With skipCountdown set, the countdown is bypassed and only the 1.5 second
                // redirect delay runs.
                if (skipCountdown) {
                    showRedirect()
                    startRedirectTimer()
                } else {
                    showCountingDown()
                    startCountdownTimer()
                }
            }
        }
    }

    private fun startCountdownTimer() {
        // With 3500 ms and a 1000 ms interval, ticks land near 3500, 2500 and 1500 ms left, which
        // integer division shows as 3, 2 and 1, and the guard below keeps a 0 from being shown.
        val countDownMills = 3500L
        countDownTimer = object : CountDownTimer(countDownMills, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val currentTime = (millisUntilFinished / 1000)
                if (currentTime > 0) {
                    binding.countValue.text = "$currentTime"
                }
            }

            override fun onFinish() {
                countDownTimer?.cancel()
                // This is the argument flag read in onCreate, not the method of the same name
                // called on the next line.
                if (showRedirect) {
                    showRedirect()
                    startRedirectTimer()
                } else {
                    setResultsAndDismiss()
                }
            }
        }
        countDownTimer?.start()
    }

    private fun startRedirectTimer() {
        // Acts only as a 1.5 second delay, since the ticks do nothing and only onFinish acts.
        val countDownMills = 1500L
        redirectTimer = object : CountDownTimer(countDownMills, 500L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                redirectTimer?.cancel()
                setResultsAndDismiss()
            }
        }
        redirectTimer?.start()
    }

    private fun showLoading() {
        binding.layoutLoading.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the countdown layout's space reserved while it is
        // hidden.
        binding.layoutCountdown.visibility = View.INVISIBLE
        binding.layoutRedirect.visibility = View.GONE
    }

    private fun showGetTokenFailure() {
        TODO()
    }

    private fun showCountingDown() {
        binding.layoutLoading.visibility = View.GONE
        binding.layoutCountdown.visibility = View.VISIBLE
        binding.layoutRedirect.visibility = View.GONE
    }

    private fun showRedirect() {
        binding.layoutLoading.visibility = View.GONE
        binding.layoutCountdown.visibility = View.INVISIBLE
        binding.layoutRedirect.visibility = View.VISIBLE
    }

    private fun setResultsAndDismiss() {
        // The cast expects the current state to still be CountingDown, the state that started the
        // timers.
        val trackIds = (viewModel.viewState.value as
                RecordingCountdownDialogViewModel.ViewState.CountingDown).trackIds
        // The RESULT_KEY listener receives the token, which may be null, and the track ids, which
        // are null when they are not Serializable.
        setFragmentResult(
            RESULT_KEY,
            bundleOf(
                RESULT_BUNDLE_AUTH_TOKEN to authToken,
                RESULT_BUNDLE_TRACK_IDS to (trackIds as? Serializable)
            )
        )
        dismiss()
    }
}
