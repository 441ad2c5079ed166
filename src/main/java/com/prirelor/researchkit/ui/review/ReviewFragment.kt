/*
 * Shows a questionnaire's answered questions for review, with submit and delete actions, using the
 * activity-scoped QuestionnaireViewModel shared with other screens. A back-navigation flag is read
 * once in onCreate and then shapes both the adapter and the header. After the view exists, each
 * non-null view state goes to processData, which acts only in the Summary state and hands answered
 * question/response pairs to the adapter. Submit calls complete; delete asks for confirmation
 * first.
 */
package com.prirelor.researchkit.ui.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.IFeatures
import com.prirelor.researchkit.databinding.FragmentReviewBinding
import com.prirelor.researchkit.ui.QuestionnaireViewModel
import com.prirelor.researchkit.ui.QuestionnaireViewState
import com.prirelor.researchkit.ui.adapters.ResponseAdapter
import com.prirelor.ui_components.SpacingItemDecoration
import com.prirelor.ui_components.utils.UIUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ReviewFragment : Fragment() {
    private var _viewBinding: FragmentReviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; processData is only reached
     * through the view-lifecycle observer, so a view exists then.
     */
    private val viewBinding: FragmentReviewBinding get() = _viewBinding!!
    private val viewModel: QuestionnaireViewModel by activityViewModels()
    private lateinit var adapter: ResponseAdapter

    private var backNavEnabled: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance() = ReviewFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Computed once per fragment instance; if no state or session is present yet, -1 is passed
        // as the id, and later session changes do not update it.
        backNavEnabled = FeatureFlag.SnippetBackNavigation.isEnabled(
            IFeatures.Missionable.Mission,
            viewModel.viewState.value?.session?.missionableId ?: -1L
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentReviewBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recreated with each new view; the last argument is the inverse of the flag.
        adapter = ResponseAdapter(requireActivity(), false, !backNavEnabled)
        viewBinding.summaryAnswerList.adapter = adapter
        val spacingInPixel = UIUtils.convertDpToPixel(8f, requireContext()).toInt()
        // Added once per view; a recreated view gets a fresh list, so decorations do not stack.
        viewBinding.summaryAnswerList.addItemDecoration(
            SpacingItemDecoration(spacingInPixel, true, true, true)
        )

        viewBinding.submit.setOnClickListener {
            viewModel.complete()
        }

        viewBinding.delete.setOnClickListener {
            confirmDelete()
        }

        // Observed with the view as owner, so updates arrive only while a view exists and the
        // current state is delivered again to each new view.
        viewModel.viewState.observe(viewLifecycleOwner) { qVS ->
            qVS ?: return@observe
            processData(qVS)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; any later viewBinding access
        // throws.
        _viewBinding = null
    }

    private fun processData(viewState: QuestionnaireViewState) {
        // Other states are ignored, so the list and header keep the last summary content.
        if (viewState.state != QuestionnaireViewState.State.Summary) return
        // Pairs with a null response are dropped, but a kept pair with a null question throws; for
        // example [(q1, r1), (q2, null)] becomes [q1 to r1].
        val items = viewState.questions
            .filter { (_, response) ->
                response != null
            }
            .map { (question, response) ->
                question!! to response!!
            }
            .toMutableList()

        // Null name or description are shown as empty text; the flag is inverted here as for the
        // adapter.
        viewBinding.header.set(
            viewState.partNumber,
            viewState.name ?: "",
            viewState.description ?: "",
            !backNavEnabled
        )
        adapter.submitList(items)
    }

    private fun confirmDelete() {
        // Only the positive button deletes; cancel just dismisses and leaves the entry unchanged.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(com.prirelor.ui_components.R.string.dialog_delete_entry_title)
            .setMessage(com.prirelor.ui_components.R.string.dialog_delete_entry_message)
            .setNegativeButton(com.prirelor.ui_components.R.string.dialog_delete_entry_button_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(com.prirelor.ui_components.R.string.dialog_delete_entry_button_delete) { _, _ ->
                viewModel.delete()
            }
            .show()
    }
}
