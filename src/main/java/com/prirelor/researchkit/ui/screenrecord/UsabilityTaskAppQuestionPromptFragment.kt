/*
 * A fragment that shows a usability task's prompt, read from the questionnaire view model shared
 * with the host activity, and a start button that is enabled only while the checkbox is checked.
 * Pressing start first posts a fragment result on the activity's fragment manager and then asks
 * the parent fragment, if it implements TaskAppActions, to start the task. The toolbar menu is
 * passed to QuestionnaireActivity only when that is the host.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.os.bundleOf
import androidx.core.util.component1
import androidx.fragment.app.viewModels
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.markup.applyMarkup
import com.prirelor.researchkit.databinding.FragmentUsabilityTaskAppQuestionPromptBinding
import com.prirelor.researchkit.ui.QuestionnaireViewModel
import com.prirelor.researchkit.ui.QuestionnaireViewState
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that shows the prompt of an app usability task.
 */
@AndroidEntryPoint
class UsabilityTaskAppQuestionPromptFragment : Hilt_UsabilityTaskAppQuestionPromptFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): UsabilityTaskAppQuestionPromptFragment {
            return UsabilityTaskAppQuestionPromptFragment()
        }

        const val USABILITY_TASK_STARTED = "task_started"
    }

    private var _viewBinding: FragmentUsabilityTaskAppQuestionPromptBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the backing field is
     * null and this throws.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Scoped to the activity, so fragments using the same activity share one instance and its
     * state.
     */
    private val viewModel: QuestionnaireViewModel by viewModels({ requireActivity() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once per fragment instance with the fragment as owner; each emitted state is
        // asserted non-null before processing.
        viewModel.viewState.observe(this) { viewState ->
            processViewState(viewState!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentUsabilityTaskAppQuestionPromptBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setMenuClickListener(object : UsabilityToolbarMenuClickListener {
            override fun onUsabilityToolbarMenuClicked() {
                (requireActivity() as? QuestionnaireActivity)?.requestQuestionnaireMenu()
            }

        })

        viewBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.buttonStart.isEnabled = isChecked
        }

        viewBinding.buttonStart.setOnClickListener {
            // The bundle is empty, so listeners for this key get only the signal, and they must be
            // registered on the activity's manager to receive it.
            requireActivity().supportFragmentManager.setFragmentResult(USABILITY_TASK_STARTED, bundleOf())
            if (parentFragment is TaskAppActions) {
                (parentFragment as? TaskAppActions)?.startTask()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _viewBinding = null
    }

    private fun processViewState(viewState: QuestionnaireViewState) {
        // we only care about TaskAppUsability screens and questions
        if (viewState.state == QuestionnaireViewState.State.Questions) {
            // The second half of the pair is ignored; in the Questions state currentQuestion must
            // be non-null or this throws.
            val (q, _) = viewState.currentQuestion!!

            if (q.kind == QuestionKind.Task) {
                // Only Task questions update the prompt; other kinds leave the previous text
                // unchanged.
                applyMarkup(viewBinding.prompt, q.label)
            }
        }
    }
}
