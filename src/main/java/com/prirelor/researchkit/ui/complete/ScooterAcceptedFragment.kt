/*
 * Shows the screen a user sees once a scooter is accepted, driven by a screen-scoped view model
 * and an activity-scoped questionnaire view model. Creation reads and checks the scooter and
 * session ids from the arguments and hands the scooter id to the screen view model. The view then
 * observes that model's state, switching a saving overlay on and off, showing an error dialog, or
 * filling the text, the section list and a motion transition. Toolbar and button presses are
 * passed on to the questionnaire view model, and a decline goes through a confirmation dialog
 * first.
 */
package com.prirelor.researchkit.ui.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirelor.core.api.model.Me
import com.prirelor.core.api.model.RecruitType
import com.prirelor.markup.Markup
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentScooterAcceptedBinding
import com.prirelor.researchkit.ui.QuestionnaireViewModel
import com.prirelor.researchkit.ui.adapters.ScooterAcceptedSectionsAdapter
import com.prirelor.ui_components.LoadingScreen
import com.prirelor.ui_components.SpacingItemDecoration
import com.prirelor.ui_components.utils.UIUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class ScooterAcceptedFragment : Hilt_ScooterAcceptedFragment() {

    private val viewModel: ScooterAcceptedViewModel by viewModels()
    private val questionnaireViewModel: QuestionnaireViewModel by activityViewModels()

    /**
     * Created with the fragment rather than the view, so the same adapter and its submitted list
     * are reattached whenever the view is rebuilt.
     */
    private var sectionsAdapter = ScooterAcceptedSectionsAdapter(mutableListOf())
    /**
     * The -1 defaults only mark a missing argument; onCreate rejects any id that is not positive.
     */
    private var scooterId: Long = -1L
    private var sessionId: Long = -1L
    private var skipAcceptedSplash = false

    private lateinit var savingScreen: LoadingScreen
    private var _viewBinding: FragmentScooterAcceptedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val viewBinding: FragmentScooterAcceptedBinding get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            scooterId = it.getLong(EXTRA_SCOOTER_ID, -1L)
            sessionId = it.getLong(EXTRA_SESSION_ID, -1L)
            skipAcceptedSplash = it.getBoolean(EXTRA_SKIP_ACCEPTED_SPLASH)
        }

        Me()
        // A missing or non-positive id fails here with IllegalArgumentException before any view or
        // view-model work starts.
        require(scooterId > 0)
        require(sessionId > 0)

        savingScreen = LoadingScreen(requireActivity(), true)
        // Runs in onCreate rather than onViewCreated, so rebuilding the view does not call init
        // again.
        viewModel.init(scooterId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentScooterAcceptedBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // a common toolbar
        viewBinding.activityInstructionsLayout.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_black_24dp)
        }

        // a recyclerview with description bullets
        viewBinding.activityInstructionsLayout.rvPointers.apply {
            layoutManager = LinearLayoutManager(requireContext())

            val spacingPx = UIUtils.convertDpToPixel(12f, context).toInt()
            addItemDecoration(SpacingItemDecoration(spacingPx = spacingPx))

            adapter = sectionsAdapter
        }

        // a pair of bottom buttons
        viewBinding.activityInstructionsLayout.apply {
            toolbar.setNavigationOnClickListener { questionnaireViewModel.previous() }
            bkButtons.apply {
                setOnAcceptClickListener { questionnaireViewModel.current() }
                setOnDeclineClickListener { showDeclineDialog() }
            }
        }

        // Puts the motion layout at the start of its current transition until a loaded state picks
        // one.
        viewBinding.root.progress = 0f

        // The observer is bound to the view lifecycle, so each new view receives the current
        // state and no state arrives while the binding is null.
        viewModel.viewState.observe(viewLifecycleOwner) { processViewState(it) }
    }

    /**
     * Each state hides or shows the shared saving overlay; only Loaded fills the view, so an Error
     * leaves whatever content was shown before.
     */
    private fun processViewState(viewState: ScooterAcceptedViewModel.ViewState) = when (viewState) {
        is ScooterAcceptedViewModel.ViewState.Loading -> savingScreen.show()
        is ScooterAcceptedViewModel.ViewState.Error -> {
            savingScreen.hide()
            MaterialAlertDialogBuilder(requireActivity())
                .setMessage(R.string.error_snackbar)
                .setPositiveButton(R.string.button_close, null)
                .show()
        }
        is ScooterAcceptedViewModel.ViewState.Loaded -> {
            savingScreen.hide()
            loadTimer(viewState)

            sectionsAdapter.submitList(viewState.sections)
            viewBinding.activityInstructionsLayout.apply {
                introPrompt.setText(viewState.message)
                pointerHeader.setText(viewState.sectionsHeader)
                // A null welcome message hides the box entirely instead of showing it empty.
                if (viewState.customWelcomeMessage == null) {
                    researchMessageBox.isVisible = false
                } else {
                    researchMessageBox.isVisible = true
                    Markup.applyMarkup(researchMessageBody, viewState.customWelcomeMessage)
                }
            }

            // pick the motion transition from the recruit type and whether the splash is skipped
            val root = viewBinding.root
            // Skipping the splash with BYOS or Manual sets progress to 1 and jumps straight to the
            // end without animating. Skipping with Auto only selects middle_to_end and leaves
            // progress where it is. Without the skip, BYOS and Manual select start_to_end and do
            // not run it, while Auto animates start_to_middle. Any other recruit type throws
            // IllegalStateException.
            if (skipAcceptedSplash) {
                when (viewState.recruitType) {
                    RecruitType.BYOS, RecruitType.Manual -> {
                        root.setTransition(R.id.middle_to_end)
                        root.progress = 1f
                    }
                    RecruitType.Auto -> root.setTransition(R.id.middle_to_end)
                    else -> error("Don't know how to handle RecruitType: ${viewState.recruitType}")
                }
            } else {
                when (viewState.recruitType) {
                    RecruitType.BYOS, RecruitType.Manual -> root.setTransition(R.id.start_to_end)
                    RecruitType.Auto -> {
                        root.setTransition(R.id.start_to_middle)
                        root.transitionToEnd()
                    }
                    else -> error("Don't know how to handle RecruitType: ${viewState.recruitType}")
                }
            }
        }
    }

    /**
     * Fills the second header and a subheader formatted from the minutes and the effort rounded to
     * the nearest whole number, for example an effort of 4.6 is shown as 5; a NaN effort makes
     * roundToInt throw.
     */
    private fun loadTimer(viewState: ScooterAcceptedViewModel.ViewState.Loaded) {
        viewBinding.magicLinkHeader2.text = getString(R.string.magic_link_header_2)
        viewBinding.magicLinkSubHeader2.text = getString(
            R.string.magic_link_subHeader_2,
            viewState.minutesToComplete,
            viewState.estimatedEffort.roundToInt()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop the old view
        // hierarchy from being held.
        _viewBinding = null
    }

    /**
     * Only the positive button reports the decline to the questionnaire view model; the negative
     * button just closes the dialog and leaves the screen as it was.
     */
    private fun showDeclineDialog() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.scooter_details_decline_dialog_title)
            .setMessage(R.string.scooter_details_decline_dialog_message)
            .setPositiveButton(R.string.scooter_details_decline_dialog_positive) { _, _ ->
                questionnaireViewModel.notInterested()
            }
            .setNegativeButton(R.string.scooter_details_decline_dialog_negative) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    companion object {
        private const val EXTRA_SCOOTER_ID = "scooter_id"
        private const val EXTRA_SESSION_ID = "session_id"
        private const val EXTRA_SKIP_ACCEPTED_SPLASH = "skip_accepted_splash"

        /**
         * Stores nextSessionId under the session id key; both ids must be positive, or the new
         * fragment fails in onCreate.
         */
        @JvmStatic
        fun newInstance(
            scooterId: Long,
            nextSessionId: Long,
            skipAcceptedSplash: Boolean = false
        ): ScooterAcceptedFragment {
            return ScooterAcceptedFragment().apply {
                arguments = bundleOf(
                    EXTRA_SCOOTER_ID to scooterId,
                    EXTRA_SESSION_ID to nextSessionId,
                    EXTRA_SKIP_ACCEPTED_SPLASH to skipAcceptedSplash
                )
            }
        }
    }
}
