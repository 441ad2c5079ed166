/*
 * Shows the prompt for a usability task done outside the app and times it. The user ticks a
 * checkbox to enable Start. Start swaps in the stop controls, posts a started result to the
 * activity's fragment manager, records a start event and starts the shared TaskState clock. When
 * the question has a URL, Start then shows the recording countdown dialog, and that dialog's
 * result, caught in onCreate, opens the URL in a browser, with the auth token added when the
 * dialog returns one. Stop ends the clock, keeps the elapsed time for buildAnswer, posts an ended
 * result and records an end event.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.utils.MagicLinkUtils
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentUsabilityTaskExternalQuestionPromptBinding
import com.prirelor.researchkit.next.UsabilityEventsProcessor
import com.prirelor.researchkit.ui.QuestionnaireFragment
import com.prirelor.researchkit.ui.QuestionnaireViewModel
import com.prirelor.researchkit.ui.QuestionnaireViewState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class UsabilityTaskExternalQuestionPromptFragment : Hilt_UsabilityTaskExternalQuestionPromptFragment(), TaskQuestionExternal {
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val viewBinding: FragmentUsabilityTaskExternalQuestionPromptBinding
        get() = _viewBinding!!
    private var _viewBinding: FragmentUsabilityTaskExternalQuestionPromptBinding? = null

    /**
     * Set only by the Stop button from TaskState.taskEnded(); it stays null until then, and
     * buildAnswer throws if called before Stop.
     */
    private var timeOnTask: Long? = null

    @Inject
    lateinit var usabilityEventsProcessor: UsabilityEventsProcessor

    /**
     * Scoped to the activity, so the event savers read the view state of the activity's shared
     * QuestionnaireViewModel.
     */
    private val viewModel: QuestionnaireViewModel by viewModels({ requireActivity() })

    /**
     * The result listener is registered on the parent fragment manager, the same one
     * startRedirectSteps shows the countdown dialog on. Registering it in onCreate keeps it across
     * view recreation. The clock is started only if it is not already running, so a relaunch after
     * Start does not call taskStarted again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handle recording dialog closed
        setFragmentResultListener("recording_countdown_dialog_result") { _, bundle ->
            val token = bundle.getString("auth_token")

            // start task
            if (!TaskState.isTaskStarted()) TaskState.taskStarted()

            // launch the external url
            openExternalUrl(token)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentUsabilityTaskExternalQuestionPromptBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each checkbox gates its button: Start or Stop is enabled only while the matching box is
        // ticked.
        super.onViewCreated(view, savedInstanceState)

        // set up click listeners
        viewBinding.checkboxStart.setOnCheckedChangeListener { _, checked ->
            viewBinding.buttonStart.isEnabled = checked
        }
        viewBinding.checkboxStop.setOnCheckedChangeListener { _, checked ->
            viewBinding.buttonStop.isEnabled = checked
        }

        viewBinding.buttonStart.setOnClickListener {
            showTaskStarted()

            // notify activity that the task has started
            requireActivity().supportFragmentManager.setFragmentResult(USABILITY_TASK_EXTERNAL_STARTED, bundleOf())

            // record start
            saveTaskStartedEvent()

            // start task clock
            TaskState.taskStarted()

            // Without a URL on the question, Start shows no countdown even if a previous URL
            // exists; relaunchLink reaches the previous-URL fallback in startRedirectSteps.
            if (currentQuestion.url != null) {
                startRedirectSteps()
            }
        }

        viewBinding.buttonStop.setOnClickListener {
            // end task clock and save time on task
            timeOnTask = TaskState.taskEnded()

            // notify activity that the task has ended
            requireActivity().supportFragmentManager.setFragmentResult(USABILITY_TASK_EXTERNAL_ENDED, bundleOf())

            // record task end
            saveTaskEndedEvent()

            showNext()
        }

        // The layout is chosen from TaskState on every view creation, since view visibility
        // is not restored with the view state.
        when (TaskState.isTaskStarted()) {
            true -> showTaskStarted()
            false -> showTaskUnstarted()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun displayQuestion(question: Question) {
        // With no URL at all, both banners are hidden. A URL on this question shows the
        // do-not-close banner. Otherwise only the previous URL exists, so the navigate banner
        // shows; for example, url = null with a previous URL set leaves navigate visible and
        // do-not-close gone.
        if (question.url == null && usabilityPreviousUrl == null) {
            viewBinding.bannerNavigate.visibility = View.GONE
            viewBinding.bannerDoNotClose.visibility = View.GONE
        } else if (question.url != null) {
            viewBinding.bannerNavigate.visibility = View.GONE
            viewBinding.bannerDoNotClose.visibility = View.VISIBLE
        } else if (usabilityPreviousUrl != null) {
            viewBinding.bannerNavigate.visibility = View.VISIBLE
            viewBinding.bannerDoNotClose.visibility = View.GONE
        }

        // hideTaskUrlExt picks the do-not-close banner's wording; the text is set even when the
        // banner is hidden.
        when (question.hideTaskUrlExt) {
            true -> viewBinding.bannerDoNotClose.setText(getString(R.string.usability_task_ext_question_prompt_banner_close))
            false -> viewBinding.bannerDoNotClose.setText(getString(R.string.usability_task_ext_question_prompt_banner_do_not_close))
        }
    }

    override fun buildAnswer(answer: Answer): Answer {
        // Writes the elapsed time from TaskState.taskEnded() as a decimal string into the passed
        // Answer, changes it in place and returns it.
        answer.answer = this.timeOnTask!!.toString()
        return answer
    }

    /**
     * Before the start, only the title, the start checkbox and the Start button show;
     * showTaskStarted is the exact inverse.
     */
    private fun showTaskUnstarted() {
        viewBinding.title.visibility = View.VISIBLE
        viewBinding.checkboxStart.visibility = View.VISIBLE
        viewBinding.buttonStart.visibility = View.VISIBLE
        viewBinding.checkboxStop.visibility = View.GONE
        viewBinding.buttonStop.visibility = View.GONE
    }

    private fun showTaskStarted() {
        viewBinding.title.visibility = View.GONE
        viewBinding.checkboxStart.visibility = View.GONE
        viewBinding.buttonStart.visibility = View.GONE
        viewBinding.checkboxStop.visibility = View.VISIBLE
        viewBinding.buttonStop.visibility = View.VISIBLE
    }

    private fun startRedirectSteps() {
        val url = currentQuestion.url
        val usabilityPreviousUrl = currentViewState.usabilityPreviousUrl

        // The auth flag follows whichever URL will be opened: the question's own flag when it has
        // a URL, else the flag stored with the previous URL.
        val requiresAuth = when (url == null) {
            true -> currentViewState.usabilityPreviousUrlRequiresAuth
            false -> currentQuestion.urlRequiresAuth
        }

        // The dialog is shown only when some URL exists; with both URLs null, relaunchLink does
        // nothing.
        val showCountdown = when (url ?: usabilityPreviousUrl) {
            null -> false
            else -> true
        }

        // Opening the browser happens only when this dialog returns its result to the listener set
        // in onCreate.
        if (showCountdown) RecordingCountdownDialog.showDialog(
            fragmentManager = parentFragmentManager,
            urlRequiresAuth = requiresAuth,
            showRedirect = true
        )
    }

    private fun openExternalUrl(authToken: String?) {
        // Same fallback order as startRedirectSteps, the question's URL first and then the
        // previous one; with neither, no intent is sent.
        val url = currentQuestion.url ?: currentViewState.usabilityPreviousUrl
        url?.also {
            // A null token leaves the URL unchanged; a non-null token is added by MagicLinkUtils.
            val redirectUri: String = when {
                authToken != null -> MagicLinkUtils.appendAuthTokenToUrl(it, authToken)
                else -> it
            }
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectUri))
            startActivity(browserIntent)
        }
    }

    override fun relaunchLink() {
        startRedirectSteps()
    }

    override fun hasStartedTask() = TaskState.isTaskStarted()

    /**
     * True for exactly the URLs openExternalUrl would open.
     */
    override fun hasUrl(): Boolean = currentQuestion.url != null || currentViewState.usabilityPreviousUrl != null

    private fun saveTaskStartedEvent() {
        // Each guard returns quietly, so no event is recorded outside a usability session or
        // without a session and a current question; the timestamp is taken from Date() at the
        // click.
        val state = viewModel.viewState.value as? QuestionnaireViewState ?: return
        if (!state.isUsability) return
        val sessionId = state.session?.respondableId?.toLong() ?: return
        val questionId = state.currentQuestion?.first?.id ?: return
        usabilityEventsProcessor.taskStarted(sessionId, Date(), questionId)
    }

    private fun saveTaskEndedEvent() {
        // Same guards as saveTaskStartedEvent, sending taskEnded instead.
        val state = viewModel.viewState.value as? QuestionnaireViewState ?: return
        if (!state.isUsability) return
        val sessionId = state.session?.respondableId?.toLong() ?: return
        val questionId = state.currentQuestion?.first?.id ?: return
        usabilityEventsProcessor.taskEnded(sessionId, Date(), questionId)
    }

    /**
     * Nothing is restored from an existing answer; the layout depends only on TaskState.
     */
    override fun displayAnswer(question: Question, answer: Answer) {
    }

    companion object {
        @JvmStatic
        fun newInstance(questionId: Long): UsabilityTaskExternalQuestionPromptFragment {
            return UsabilityTaskExternalQuestionPromptFragment().apply {
                arguments = QuestionnaireFragment.buildArgs(questionId)
            }
        }

        /**
         * Result keys posted with empty bundles on the activity's fragment manager when Start and
         * Stop are pressed.
         */
        const val USABILITY_TASK_EXTERNAL_STARTED = "task_external_started"
        const val USABILITY_TASK_EXTERNAL_ENDED = "task_external_ended"
    }
}
