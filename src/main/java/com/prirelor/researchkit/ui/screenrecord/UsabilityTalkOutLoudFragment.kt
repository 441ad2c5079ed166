/*
 * Runs a talk-out-loud step of a questionnaire. It shows a prompt with a checkbox and a Save
 * button, and records a started event when the view is created. Pressing Save records an ended
 * event and then advances through performOnNextClicked. The stored answer is always the fixed text
 * "talk out loud". The inherited validation is tightened so the step cannot pass, and its bottom
 * button bar stays hidden, until hasSeenAllStimuli returns true.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.databinding.FragmentUsabilityTalkOutLoudBinding
import com.prirelor.researchkit.next.UsabilityEventsProcessor
import com.prirelor.researchkit.ui.QuestionnaireFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class UsabilityTalkOutLoudFragment : Hilt_UsabilityTalkOutLoudFragment() {

    private var _viewBinding: FragmentUsabilityTalkOutLoudBinding? = null
    /**
     * Non-null view only while the view exists; access after onDestroyView throws.
     */
    private val viewBinding: FragmentUsabilityTalkOutLoudBinding
        get() = _viewBinding!!

    @Inject
    lateinit var usabilityEventsProcessor: UsabilityEventsProcessor

    companion object {
        fun newInstance(questionId: Long): UsabilityTalkOutLoudFragment {
            val fragment = UsabilityTalkOutLoudFragment()
            // The question id reaches this fragment only through arguments built by
            // QuestionnaireFragment.buildArgs.
            fragment.arguments = QuestionnaireFragment.buildArgs(questionId)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentUsabilityTalkOutLoudBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPromptLayout()
        // There is no savedInstanceState check, so each view creation, including one after a
        // configuration change, submits another started event.
        sendEventStarted()
        viewBinding.promptContainer.apply {
            // Save's enabled state follows the checkbox, so unticking it disables Save again.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                saveBtn.isEnabled = isChecked
            }
            saveBtn.setOnClickListener {
                // The ended event is submitted before advancing, so its timestamp is the moment
                // Save was pressed.
                sendEventEnded()
                performOnNextClicked()
            }
        }
    }

    private fun showPromptLayout() {
        viewBinding.promptContainer.root.isVisible = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    /**
     * The question is not rendered; the prompt layout shown in onViewCreated is all the user sees.
     */
    override fun displayQuestion(question: Question) {
        // no-op
    }

    override fun displayAnswer(question: Question, answer: Answer) {
        // no-op
    }

    override fun buildAnswer(answer: Answer): Answer {
        // Overwrites whatever the answer held and returns the same mutated object rather than a
        // copy.
        answer.answer = "talk out loud"
        return answer
    }

    override fun validateResponse(question: Question): Boolean {
        // Returns false before the inherited checks run, so unseen stimuli always block the step.
        if (!hasSeenAllStimuli()) {
            return false
        }
        return super.validateResponse(question)
    }

    override fun preValidateResponse(question: Question): Boolean {
        // Hiding the button bar keeps Save out of reach until the stimuli have been seen.
        viewBinding.promptContainer.bottomButtonBar.isVisible = hasSeenAllStimuli()
        return super.preValidateResponse(question)
    }

    private fun sendEventStarted() {
        // Without a submission id the event is skipped silently.
        session.submissionId()?.let { submissionId ->
            val questionId = currentQuestion.id
            usabilityEventsProcessor.talkOutLoudQuestionStarted(
                submissionId,
                Date(),
                questionId
            )
        }
    }

    private fun sendEventEnded() {
        session.submissionId()?.let { submissionId ->
            val questionId = currentQuestion.id
            usabilityEventsProcessor.talkOutLoudQuestionEnded(
                submissionId,
                Date(),
                questionId
            )
        }
    }
}
