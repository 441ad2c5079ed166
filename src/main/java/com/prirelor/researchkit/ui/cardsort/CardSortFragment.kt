/*
 * Holds the card sort answer as one map from option id to group id. The picker result, restored
 * answers and displayQuestion all write that map, and showState derives every view from it.
 * showState picks one of three panels: the intro until started, sorting while any card is
 * unsorted, and review once all are sorted. buildAnswer and preValidateResponse read the same map.
 */
package com.prirelor.researchkit.ui.cardsort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import com.prirelor.core.api.model.OptionGroup
import com.prirelor.core.api.model.OptionGrouping
import com.prirelor.core.api.model.OptionGroupingInput
import com.prirelor.core.api.model.QuestionOption
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.databinding.FragmentCardsortBinding
import com.prirelor.researchkit.ui.QuestionnaireFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Card sort question: after an intro, each card (question option) is sorted into one of the
 * question's option groups through the group picker; once every card is sorted the groups are
 * reviewed, where a tap on a card moves it to another group.
 */
@AndroidEntryPoint
class CardSortFragment : Hilt_CardSortFragment() {

    private var _binding: FragmentCardsortBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws outside that window.
     */
    private val binding get() = _binding!!

    private var options: List<QuestionOption> = emptyList()
    private var groups: List<OptionGroup> = emptyList()

    /** Option id to the id of the group it was sorted into. */
    private val sorted = LinkedHashMap<Long, Long>()

    /**
     * Becomes true once the intro button is tapped or a restored answer puts any card into a
     * group.
     */
    private var started = false

    private lateinit var cardAdapter: CardSortQuestionOptionAdapter
    private lateinit var reviewAdapter: CardSortReviewGroupAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so picker results still arrive after the view is recreated. A
        // missing key reads as 0 from the Bundle. The view is refreshed before pre-validation runs
        // again.
        setFragmentResultListener(CardSortOptionGroupPickerDialog.REQUEST_KEY) { _, result ->
            sorted[result.getLong(CardSortOptionGroupPickerDialog.REQUEST_QUESTION_OPTION_ID)] =
                result.getLong(CardSortOptionGroupPickerDialog.REQUEST_OPTION_GROUP_ID)
            showState()
            runResponsePreValidation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCardsortBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionContent = binding.stateSorting.svContent

        // Tapping an unsorted card opens the picker for that card.
        cardAdapter = CardSortQuestionOptionAdapter(requireContext()) { pickGroup(it) }
        binding.stateSorting.cards.adapter = cardAdapter

        // In review the group argument is ignored; the picker shows every group with its current
        // count.
        reviewAdapter = CardSortReviewGroupAdapter(requireContext()) { option, _ -> pickGroup(option) }
        binding.stateReview.cards.adapter = reviewAdapter

        binding.stateIntro.button.setOnClickListener {
            started = true
            showState()
        }
        // Shows what displayQuestion or displayAnswer set if they ran before the view existed,
        // since showState does nothing without a binding.
        showState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun displayQuestion(question: Question) {
        options = question.options.orEmpty()
        groups = question.optionGroups.orEmpty()
        // Drops the sorting of options the question no longer has. For example, sorted {1→10,
        // 5→11} with options 1 and 2 leaves {1→10}.
        sorted.keys.retainAll(options.map { it.id }.toSet())
        showState()
    }

    override fun displayAnswer(question: Question, answer: Answer) {
        // A later grouping that lists the same option overwrites the earlier one.
        answer.optionGroupings?.forEach { grouping ->
            grouping.options.forEach { sorted[it.id] = grouping.optionGroup.id }
        }
        if (sorted.isNotEmpty()) started = true
        showState()
    }

    override fun buildAnswer(answer: Answer): Answer {
        // One grouping per question group, in group order and including empty groups, each holding
        // its options in question order.
        val groupings = groupings()
        answer.optionGroupings = groupings
        answer.optionGroupingInputs = groupings.map { grouping ->
            OptionGroupingInput(grouping.optionGroup.id, grouping.options.map { it.id })
        }
        // The text answer is left empty; the groupings carry the response.
        answer.answer = ""
        return answer
    }

    /**
     * Every card must be in a group.
     */
    override fun preValidateResponse(question: Question): Boolean =
        super.preValidateResponse(question) && options.isNotEmpty() && options.all { sorted.containsKey(it.id) }

    private fun pickGroup(option: QuestionOption) {
        val groupings = groupings()
        // Counts come from the current groupings, so a card already in a group counts there. With
        // cards 1 and 2 in group A and none in B, the picker gets [2, 0]. first always finds a
        // match because groupings() builds one entry per group.
        CardSortOptionGroupPickerDialog.show(
            parentFragmentManager,
            TAG_PICKER,
            option,
            groups,
            groups.map { group -> groupings.first { it.optionGroup.id == group.id }.options.size }
        )
    }

    /**
     * Rebuilt on every call by scanning every option once per group.
     */
    private fun groupings(): List<OptionGrouping> = groups.map { group ->
        OptionGrouping(group, options.filter { sorted[it.id] == group.id })
    }

    private fun showState() {
        // Returns early while there is no view, so callers may invoke it at any point in the
        // lifecycle.
        val binding = _binding ?: return
        val unsorted = options.filterNot { sorted.containsKey(it.id) }
        // Review needs at least one option; with none, a started fragment stays on the sorting
        // panel with 0 remaining. Example: 3 options with 2 sorted shows sorting with 1 remaining.
        // Sorting the third card switches to review and shows the call-to-action.
        val reviewing = started && options.isNotEmpty() && unsorted.isEmpty()

        binding.stateIntro.root.isVisible = !started
        binding.stateSorting.root.isVisible = started && !reviewing
        binding.stateReview.root.isVisible = reviewing
        binding.cta.isVisible = reviewing

        binding.stateSorting.remainingCount.text = unsorted.size.toString()
        // Both lists are resubmitted every time; the diff callbacks limit rebinding to the rows
        // that changed.
        cardAdapter.submitList(unsorted)
        reviewAdapter.submitList(groupings())
    }

    companion object {
        /**
         * Tag under which the picker dialog is shown.
         */
        private const val TAG_PICKER = "cardsort_option_group_picker"

        @JvmStatic
        fun newInstance(questionId: Long) = CardSortFragment().apply {
            arguments = buildArgs(questionId)
        }
    }
}
