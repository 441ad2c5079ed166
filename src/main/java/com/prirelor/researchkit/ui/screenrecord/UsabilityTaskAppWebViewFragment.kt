/*
 * Shows a usability-task toolbar over a web view owned by the hosting activity. The
 * activity-scoped QuestionnaireViewModel drives it: when the current question is a Task, the
 * toolbar gets the task prompt and the activity shows the web view, optionally reset and loaded
 * with the task URL. Toolbar navigation and activity web-view callbacks are wired up in onResume
 * and removed in onPause. Web-view calls go to the activity only when it implements
 * IUsabilityAppWebView; otherwise they do nothing or report false. Ending the task notifies the
 * parent fragment and posts a fragment result on the activity's fragment manager.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import com.prirelor.core.api.model.QuestionKind
import com.prirelor.markup.Markup
import com.prirelor.researchkit.databinding.FragmentUsabilityTaskAppWebviewBinding
import com.prirelor.researchkit.ui.EndTaskClickListener
import com.prirelor.researchkit.ui.QuestionnaireViewModel
import com.prirelor.researchkit.ui.QuestionnaireViewState
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class UsabilityTaskAppWebViewFragment :
    Hilt_UsabilityTaskAppWebViewFragment(),
    IWebViewNavListener,
    IUsabilityAppWebViewListener,
    UsabilityToolbarDelegate.TabNavigation {

    private var _viewBinding: FragmentUsabilityTaskAppWebviewBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because the
     * backing field is null outside that window.
     */
    private val viewBinding: FragmentUsabilityTaskAppWebviewBinding
        get() = checkNotNull(_viewBinding)

    @Inject lateinit var usabilityToolbarDelegate: UsabilityToolbarDelegate

    // Shared with the hosting activity
    private val viewModel: QuestionnaireViewModel by viewModels({ requireActivity() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance against the fragment's own lifecycle, so updates
        // keep arriving across view recreation.
        viewModel.viewState.observe(this, ::processViewState)
        TaskState.taskStarted()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentUsabilityTaskAppWebviewBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            usabilityToolbarDelegate.setupToolbar(
                toolbar,
                this@UsabilityTaskAppWebViewFragment,
                object : EndTaskClickListener {
                    override fun onEndTaskClicked() {
                        endTask()
                    }
                }
            )
        }

        if (savedInstanceState == null) {
            // Starts the 4000 ms auto-close only on first creation, so a restored fragment does
            // not start it again.
            viewBinding.toolbar.autoCloseIn(4000L)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause so the toolbar and activity only call back into this fragment while
        // it is resumed.
        viewBinding.toolbar.setWebViewNavListener(this)
        (requireActivity() as? IUsabilityAppWebView)?.addListener(this)
    }

    override fun onPause() {
        super.onPause()
        viewBinding.toolbar.setWebViewNavListener(null)
        (requireActivity() as? IUsabilityAppWebView)?.removeListener(this)
    }

    private fun processViewState(viewState: QuestionnaireViewState) {
        when (viewState.state) {
            QuestionnaireViewState.State.Questions -> {
                viewBinding.toolbar.showWebViewNav(viewState.showUsabilityWebViewNav)
                // The Questions state is assumed to always carry a current question; a null here
                // throws.
                val question = viewState.currentQuestion!!
                if (question.first.kind == QuestionKind.Task) {
                    val task = question.first
                    val prompt = task.label
                    viewBinding.toolbar.setPrompt(Markup.applyMarkup(prompt))
                    (requireActivity() as? IUsabilityAppWebView)?.run {
                        showWebView()
                        // Without a URL the web view is only shown, keeping whatever page it had;
                        // with one, it is reset before loading so earlier history is dropped.
                        task.url?.also {
                            resetWebView()
                            loadUrl(it, task.urlRequiresAuth)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    fun showTab(tabIndex: Int) {
        (requireActivity() as? IUsabilityAppWebView)?.showTabByIndex(tabIndex)
    }

    private fun endTask() {
        // The parent is told only if it implements TaskAppActions; TaskState.taskEnded() is called
        // either way.
        TaskState.taskEnded().let { taskEnded ->
            (parentFragment as? TaskAppActions)?.endTask(taskEnded)
        }
        // Posted with an empty bundle under USABILITY_TASK_ENDED on the activity's manager, so
        // listeners there are notified whatever the parent fragment is.
        requireActivity().supportFragmentManager.setFragmentResult(USABILITY_TASK_ENDED, bundleOf())
    }

    override fun onNavBackwards() {
        (requireActivity() as? IUsabilityAppWebView)?.navBackward()
    }

    override fun onNavForwards() {
        (requireActivity() as? IUsabilityAppWebView)?.navForward()
    }

    override fun onNavRefresh() {
        (requireActivity() as? IUsabilityAppWebView)?.navRefresh()
    }

    override fun canNavBackwards(): Boolean {
        // Reports false when the activity has no IUsabilityAppWebView, which keeps back navigation
        // unavailable.
        return (requireActivity() as? IUsabilityAppWebView)?.canNavBackwards() ?: false
    }

    override fun canNavForwards(): Boolean {
        return (requireActivity() as? IUsabilityAppWebView)?.canNavForwards() ?: false
    }

    override fun addIUsabilityAppWebViewListener(listener: IUsabilityAppWebViewListener) {
        throw UnsupportedOperationException()
    }

    override fun removeIUsabilityAppWebViewListener(listener: IUsabilityAppWebViewListener) {
        throw UnsupportedOperationException()
    }

    override fun onUrlChanged() {
        viewBinding.toolbar.let {
            usabilityToolbarDelegate.handleUrlChange(it, this)
        }
    }

    override fun getSupportFragmentManager(): FragmentManager {
        return requireActivity().supportFragmentManager
    }

    override fun getQuestionnaireActivity(): QuestionnaireActivity? {
        return requireActivity() as? QuestionnaireActivity
    }

    /**
     * Each nav call from the listener interface takes the same route as the matching toolbar
     * callback.
     */
    override fun navBackward() {
        onNavBackwards()
    }

    override fun navForward() {
        onNavForwards()
    }

    override fun navRefresh() {
        onNavRefresh()
    }

    fun updateTabCount(count: Int) {
        // Reads the nullable binding, so counts that arrive while no view exists are dropped.
        _viewBinding?.toolbar?.setTabCount(count)
    }

    companion object {
        @JvmStatic
        fun newInstance() = UsabilityTaskAppWebViewFragment()

        const val USABILITY_TASK_ENDED = "task_ended"
    }
}
