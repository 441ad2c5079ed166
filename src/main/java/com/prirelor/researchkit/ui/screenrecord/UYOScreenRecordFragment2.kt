/*
 * Runs the screen-record setup as a step-by-step flow inside one container, R.id.content. Each
 * step is a child fragment put in place with replace, and children move the flow forward by
 * calling nextScreen through the Navigation interface. currentScreen records which step is
 * showing. It is written to the saved state and read back in onCreate, while the child fragment
 * manager restores the visible child itself, so the title card is shown only on a fresh start. The
 * tutorial steps appear at most once, as governed by a flag on TaskState. Exit and teardown
 * requests go to whichever child currently fills the container.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentUyosrV2Binding
import com.prirelor.researchkit.ui.IQuestionnairePrompt
import com.prirelor.researchkit.ui.QuestionnaireViewModel
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity
import com.prirelor.researchkit.ui.screenrecord.coachmark.UYOScreenRecordTutorialCoachmarkFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class UYOScreenRecordFragment2 : Hilt_UYOScreenRecordFragment2(), Navigation, IQuestionnairePrompt {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * and the binding accessor throws NullPointerException if it is read outside that window.
     */
    private var _binding: FragmentUyosrV2Binding? = null
    private val binding get() = _binding!!

    /**
     * Shared with the host activity, so it lives as long as the activity rather than this
     * fragment.
     */
    private val viewModel: QuestionnaireViewModel by activityViewModels()

    /**
     * The step currently in the container. It starts at Title and is kept across recreation by
     * onSaveInstanceState and onCreate.
     */
    private var currentScreen = Screen.Title

    companion object {
        private const val EXTRA_CURRENT_STATE = "current_state"

        @JvmStatic
        fun newInstance(questionId: Long): UYOScreenRecordFragment2 {
            Timber.d("UYO SR Fragment V2")
            val fragment = UYOScreenRecordFragment2()
            // The id is kept in the arguments so showQuestionPrompt can read it back after the
            // fragment is recreated.
            fragment.arguments = bundleOf("question_id" to questionId)
            return fragment
        }
    }

    enum class Screen {
        Title,
        Permissions,
        AudioCheck,
        AudioCheckSuccess,
        Coachmark,
        Question
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restores the saved step so nextScreen continues from where the flow was. For
            // example, a restored AudioCheck leads on to AudioCheckSuccess or Question rather than
            // back to Permissions.
            currentScreen = savedInstanceState.getSerializable(EXTRA_CURRENT_STATE) as Screen
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUyosrV2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity as QuestionnaireActivity).showToolbarRecordingStatus(
            getString(R.string.screen_record_tutorial_not_recording),
            R.color.bk_gray_30,
            false
        )

        // On recreation, the child fragment manager has already put the previous step back in the
        // container, and showing the title card here would reset the flow.
        if (savedInstanceState == null) {
            showSetupTitleCard()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(EXTRA_CURRENT_STATE, currentScreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Forwards only when the child in the container implements IQuestionnairePrompt; otherwise
     * nothing happens.
     */
    override fun onTearDown() {
        (childFragmentManager.findFragmentById(R.id.content) as? IQuestionnairePrompt)
            ?.onTearDown()
    }

    override fun onConfirmExit(): Boolean {
        // Returns false when the container is empty or its child does not implement
        // IQuestionnairePrompt.
        return (childFragmentManager.findFragmentById(R.id.content) as? IQuestionnairePrompt)
            ?.onConfirmExit() ?: false
    }

    override fun nextScreen() {
        val nextScreen = when (currentScreen) {
            Screen.Title -> Screen.Permissions
            Screen.Permissions -> Screen.AudioCheck
            // The success and coachmark steps come only while the tutorial is unseen. showTutorial
            // marks it as seen, so a later pass goes straight from AudioCheck to Question.
            Screen.AudioCheck -> if (showTutorial()) Screen.AudioCheckSuccess else Screen.Question
            Screen.AudioCheckSuccess -> Screen.Coachmark
            Screen.Coachmark -> Screen.Question
            // Question is the last step, and calling nextScreen there throws
            // IllegalStateException.
            Screen.Question -> error("IDK")
        }
        // The new step is placed in the container before currentScreen is updated, and the saved
        // state then names that step.
        showScreen(nextScreen)
        currentScreen = nextScreen
    }

    private fun showScreen(screen: Screen) {
        when (screen) {
            Screen.Title -> showSetupTitleCard()
            Screen.Permissions -> showPermissionsCard()
            Screen.AudioCheck -> showAudioCheck()
            Screen.AudioCheckSuccess -> showAudioSetupSuccess()
            Screen.Coachmark -> showCoachmark()
            Screen.Question -> showQuestionPrompt()
        }
    }

    private fun showTutorial(): Boolean {
        // The flag lives on TaskState rather than on this fragment. The first call returns true,
        // and every later call returns false, even from a new instance of this fragment.
        if (!TaskState.hasSeenTaskTutorial) {
            TaskState.hasSeenTaskTutorial = true
            return true
        }
        return false
    }

    private fun showSetupTitleCard() {
        val title = getString(R.string.screen_record_tutorial_title)
        val subtitle = getString(R.string.screen_record_tutorial_body)
        val fragment =
            UYOScreenRecordTutorialTitleFragment.newInstance(title = title, subtitle = subtitle)
        // replace removes whichever step is in the container, so only one child occupies
        // R.id.content at a time.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    private fun showPermissionsCard() {
        val description = getString(R.string.screen_record_tutorial_slide_2_body)
        // Only the description is supplied, and the other two texts are passed empty.
        val fragment = GrantPermissionsFragment.newInstance("", description, "")
        childFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    private fun showAudioCheck() {
        val fragment = AudioCheckFragment.newInstance()
        childFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    private fun showAudioSetupSuccess() {
        val fragment = UYOScreenRecordAudioSetupSuccessFragment.newInstance()
        childFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    private fun showCoachmark() {
        val fragment = UYOScreenRecordTutorialCoachmarkFragment.newInstance(true)
        childFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    private fun showQuestionPrompt() {
        // Reads the id stored by newInstance; getLong returns 0 if the key is absent.
        val questionId = requireArguments().getLong("question_id")
        val fragment = UYOSRQuestionPromptFragment.newInstance(questionId)
        childFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }
}
