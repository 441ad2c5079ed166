/*
 * Hosts a timed usability task in a child container that holds either a question prompt or a web
 * view. TaskState decides which one to show on first creation. Through TaskAppActions, startTask
 * records a started event and swaps in the web view. endTask builds an Answer holding the time on
 * task, records an ended event and hands the answer to the activity-scoped QuestionnaireViewModel.
 * Events are submitted only when the view state is marked usability and has a session with a
 * respondable id and a current question.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.prirelor.core.db.model.Answer
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentUsabilityTaskAppBinding
import com.prirelor.researchkit.next.UsabilityEventsProcessor
import com.prirelor.researchkit.ui.QuestionnaireViewModel
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class UsabilityTaskAppFragment : Hilt_UsabilityTaskAppFragment(), TaskAppActions {

    private var _viewBinding: FragmentUsabilityTaskAppBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window.
     */
    private val viewBinding get() = _viewBinding!!

    @Inject
    lateinit var usabilityEventsProcessor: UsabilityEventsProcessor

    /**
     * Scoped to the activity, so this fragment reads and advances the same view state as the
     * hosting QuestionnaireActivity.
     */
    private val viewModel: QuestionnaireViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    companion object {
        // Tags let updateTabCount find the current child later.
        private const val TAG_QUESTION_PROMPT = "task_app_question_prompt"
        private const val TAG_WEBVIEW = "task_app_webview"

        @JvmStatic
        fun newInstance(): UsabilityTaskAppFragment {
            return UsabilityTaskAppFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding =
            FragmentUsabilityTaskAppBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores whichever child was showing, so
        // replacing it again is skipped.
        if (savedInstanceState == null) {
            if (TaskState.isTaskStarted()) {
                showWebView()
            } else {
                showQuestionPrompt()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    private fun showQuestionPrompt() {
        // replace keeps a single child in fragment_container.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                UsabilityTaskAppQuestionPromptFragment.newInstance(),
                TAG_QUESTION_PROMPT
            )
            .commit()
    }

    /**
     * The count is forwarded only when the web view child is attached under TAG_WEBVIEW; otherwise
     * it is silently dropped.
     */
    fun updateTabCount(count: Int) {
        (childFragmentManager.findFragmentByTag(TAG_WEBVIEW) as? UsabilityTaskAppWebViewFragment)
            ?.updateTabCount(count)
    }

    private fun showWebView() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                UsabilityTaskAppWebViewFragment.newInstance(),
                TAG_WEBVIEW
            )
            .commit()
    }

    override fun startTask() {
        // The event is recorded before the web view is swapped in, so its timestamp marks the
        // start of the task.
        saveTaskStartedEvent()
        showWebView()
    }

    override fun endTask(timeOnTask: Long) {
        val value = viewModel.viewState.value

        val pair = value?.currentQuestion

        // Throws if the view state, its currentQuestion pair or the question itself is null.
        val question = pair?.first!!

        // Throws ClassCastException if this fragment is hosted by any other activity.
        val activity = requireActivity() as QuestionnaireActivity
        val sessionId = activity.sessionId
        val coordinate = activity.location
        // A missing location is stored as 0.0, 0.0.
        val latitude: Double = coordinate?.latitude ?: 0.0
        val longitude: Double = coordinate?.longitude ?: 0.0

        val answer = Answer(
            missionableId = question.questionableId,
            missionableType = question.questionableType,
            questionId = question.id,
            answer = timeOnTask.toString(),
            questionKind = question.kind,
            question = question.label,
            sessionId = sessionId,
            latitude = latitude,
            longitude = longitude
        )
        // The ended event reads currentQuestion before next(answer) runs, so it is attributed to
        // the question being answered. For example, a timeOnTask of 45000 is stored as the string
        // "45000".
        saveTaskEndedEvent()
        viewModel.next(answer)
    }

    private fun saveTaskStartedEvent() {
        val value = viewModel.viewState.value
        value?.also { viewState ->
            if (viewState.isUsability) {
                // Any null in this chain (session, respondableId, pair or question) skips the
                // event without error.
                viewState.session?.let { session ->
                    session.respondableId?.let { submissionId ->
                        viewState.currentQuestion?.let { pair ->
                            pair.first?.let { question ->
                                usabilityEventsProcessor.taskStarted(
                                    submissionId,
                                    Date(),
                                    question.id
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun saveTaskEndedEvent() {
        val value = viewModel.viewState.value
        value?.also { viewState ->
            if (viewState.isUsability) {
                // Same null chain as the started event; any missing link means no ended event is
                // submitted.
                viewState.session?.let { session ->
                    session.respondableId?.let { submissionId ->
                        viewState.currentQuestion?.let { pair ->
                            pair.first?.let { question ->
                                usabilityEventsProcessor.taskEnded(
                                    submissionId,
                                    Date(),
                                    question.id
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
