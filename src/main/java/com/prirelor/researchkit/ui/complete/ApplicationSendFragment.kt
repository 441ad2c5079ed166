/*
 * Shows a confirmation screen after an application is sent and collects a quick rating for it. The
 * first panel is shown, then a delayed post swaps it for the second. Each of the three icons opens
 * ScoutFeedbackFragment with its own image and the screener id, which newInstance stores in the
 * arguments and onViewCreated reads back. A "feedback_submitted" result replaces the icons with a
 * sent banner.
 */
package com.prirelor.researchkit.ui.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentApplicationSendBinding
import com.prirelor.researchkit.ui.announcement.AnnouncementFragment
import com.prirelor.researchkit.ui.feedback.ScoutFeedbackFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ApplicationSendFragment : Hilt_ApplicationSendFragment() {
    private var _binding: FragmentApplicationSendBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid from onCreateView on.
     */
    private val binding get() = _binding!!
    /**
     * Stays empty until onViewCreated reads the arguments.
     */
    private var screenerId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentApplicationSendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty string when there are no arguments or the key is absent.
        screenerId = arguments?.getString(EXTRA_SCREENER_ID, "") ?: ""

        // Listen for submitted feedback
        parentFragmentManager.setFragmentResultListener(
            "feedback_submitted",
            this
        ) { _, _ ->
            showFeedbackSentBanner()
        }

        // The as? cast yields null if the activity does not implement OnClose, so the click then
        // does nothing.
        binding.returnToExploreButton.setOnClickListener {
            (requireActivity() as? AnnouncementFragment.OnClose)?.onAnnouncementClosed()
        }

        // Set up feedback icons
        with(binding.feedbackIcons) {
            scoutFeedbackTitle.text = getString(R.string.scout_feedback_application_title)
            iconGood.setOnClickListener {
                // Only the drawable differs between the three icons; it tells the feedback screen
                // which rating was picked.
                openFeedback(R.drawable.scout_feedback_good, screenerId)
            }
            iconOkay.setOnClickListener {
                openFeedback(R.drawable.scout_feedback_meh, screenerId)
            }
            iconPoor.setOnClickListener {
                openFeedback(R.drawable.scout_feedback_poor, screenerId)
            }
        }

        // Initial screen
        binding.applicationSentScreen1.visibility = View.VISIBLE
        // Screen 2 starts hidden so that only the delayed post in startAnim reveals it.
        binding.applicationSentScreen2.visibility = View.GONE

        startAnim()
    }

    private fun startAnim() {
        // Runs after TRANSITION_DELAY (1500 ms) and reads binding at that time, so _binding must
        // still be set.
        binding.root.postDelayed({
            binding.applicationSentScreen1.visibility = View.GONE
            binding.applicationSentScreen2.visibility = View.VISIBLE
        }, TRANSITION_DELAY)
    }

    private fun openFeedback(img: Int, screenerId: String) {
        // Shown on the activity's fragment manager under TAG_APPLICATION_SEND_FEEDBACK, with the
        // fixed value -1L as the last argument.
        ScoutFeedbackFragment.show(
            requireActivity().supportFragmentManager,
            img,
            screenerId,
            TAG_APPLICATION_SEND_FEEDBACK,
            -1L
        )
    }

    private fun showFeedbackSentBanner() {
        with(binding) {
            // Hiding the icons stops a second feedback screen from being opened.
            feedbackIcons.root.visibility = View.GONE
            feedbackSent.root.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val TRANSITION_DELAY = 1500L
        private const val TAG_APPLICATION_SEND_FEEDBACK = "ApplicationSendFragment"
        private const val EXTRA_SCREENER_ID = "screenerId"

        @JvmStatic
        fun newInstance(screenerId: String): ApplicationSendFragment {
            // Arguments are kept in a Bundle so the system can restore them when it recreates the
            // fragment.
            val fragment = ApplicationSendFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_SCREENER_ID, screenerId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
