/*
 * Confirmation sheet for starting a mission with verification on one scooter. onCreate reads the
 * scooter ID from the arguments, rejects any ID that is not positive and reports the start to the
 * verification events processor. The begin button is enabled only while the checkbox is ticked.
 * Pressing it reports the start again, posts an empty fragment result under
 * RESULT_CONFIRMED_VERIFICATION and dismisses the sheet. The companion's show builds the arguments
 * and does nothing if a fragment with FRAGMENT_TAG already exists; its dismiss removes that
 * fragment by tag.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.prirelor.researchkit.ui.verification.VerificationEventsProcessor
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.VerificationBottomSheetDialogBinding
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VerificationBottomSheetFragment : Hilt_VerificationBottomSheetFragment() {

    @Inject lateinit var verificationEventsProcessor: VerificationEventsProcessor

    private var _viewBinding: VerificationBottomSheetDialogBinding? = null
    private val viewBinding get() = _viewBinding!!

    /**
     * -1 means no ID has been read yet; onCreate replaces it.
     */
    private var scooterId: Long = -1

    // LifeCycle Events
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get the scooter ID and validate
        scooterId = this.arguments?.getLong(EXTRA_SCOOTER_ID, -1) ?: -1
        // Missing arguments or a missing key both give -1, which makes require throw
        // IllegalArgumentException. onCreate also runs when the fragment is recreated, so
        // beganMissionWithVerification is reported again in that case.
        require(scooterId > 0)
        verificationEventsProcessor.beganMissionWithVerification(scooterId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = VerificationBottomSheetDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup all the views
        setupViews()
    }

    // View Setup
    private fun setupViews() {
        // Ties the begin button's enabled state to the checkbox; until the checkbox is first
        // changed, the button keeps its enabled state from the layout.
        viewBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.btnBegin.isEnabled = isChecked
        }

        viewBinding.learnMoreBtn.setOnClickListener {
            IntentHelper.openInAppBrowser(
                requireContext(),
                getString(R.string.prirelor_verification_help_link)
            )
        }

        viewBinding.btnClose.setOnClickListener {
            dismiss()
        }

        viewBinding.btnBegin.setOnClickListener {
            // Reports the start a second time, now from the sheet; the first report happened in
            // onCreate.
            verificationEventsProcessor.beganMissionFromBottomSheetWithVerification(scooterId)
            // The empty bundle works as a signal, because listeners only need the key; the result
            // is posted before the sheet dismisses itself.
            setFragmentResult(RESULT_CONFIRMED_VERIFICATION, bundleOf())
            dismiss()
        }

        // Setup the dynamic subtitle string
        val timerLength = arguments?.getInt(ARG_GARSAVEX_TIMER_MINUTES, 20) ?: 20
        // If the key is absent the timer defaults to 20; show(fm, 30, id) formats 30 into the
        // string.
        val subtitleString = getString(R.string.prirelor_verif_bottom_sheet_body_dynamic,
            timerLength
        )
        // The formatted resource holds HTML markup; compact mode separates block elements with
        // single line breaks.
        viewBinding.subtitle.text = Html.fromHtml(subtitleString, Html.FROM_HTML_MODE_COMPACT)
    }

    companion object {
        private const val ARG_GARSAVEX_TIMER_MINUTES = "arg_garsavex_timer_minutes"
        private const val EXTRA_SCOOTER_ID = "scooter_id"
        /**
         * Key under which callers listen for the user's confirmation.
         */
        const val RESULT_CONFIRMED_VERIFICATION = "result_confirmed_verification"
        const val FRAGMENT_TAG = "VerificationBottomSheetFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, garsavexTimerInMinutes: Int, scooterId: Long) {
            // Don't show if it's already showing
            if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) return

            val dialog = VerificationBottomSheetFragment()
            // Arguments outlive recreation; onCreate reads the ID from them and setupViews reads
            // the timer.
            dialog.arguments = bundleOf(
                ARG_GARSAVEX_TIMER_MINUTES to garsavexTimerInMinutes,
                EXTRA_SCOOTER_ID to scooterId
            )
            dialog.show(fragmentManager, FRAGMENT_TAG)
        }

        @JvmStatic
        fun dismiss(fragmentManager: FragmentManager) {
            // Returns quietly if nothing carries the tag; otherwise removes the fragment by a
            // transaction rather than by calling its own dismiss.
            val dialog = fragmentManager.findFragmentByTag(FRAGMENT_TAG) ?: return

            fragmentManager
                .beginTransaction()
                .remove(dialog)
                .commit()
        }
    }
}
