/*
 * Shows a rank question as three drag-and-drop areas: available choices, a ranked list, and an
 * optional not-applicable area. displayQuestion builds one item per choice, plus an item for the
 * other option, and wires adapters, area managers and a shared drag helper in that order. It then
 * puts every item in the available area. displayAnswer moves saved answers into the ranked area,
 * and buildAnswer writes the ranked texts back as a JSON array. Validation works on a map from
 * item text to position or not-applicable label, and each adapter and manager callback clears the
 * shown error and reruns pre-validation.
 */
package com.prirelor.researchkit.ui.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.utils.JSONConverter
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ComponentDragDropAreaBinding
import com.prirelor.researchkit.databinding.FragmentRankDragAndDropBinding
import com.prirelor.researchkit.ui.QuestionnaireFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class RankDragAndDropFragment : Hilt_RankDragAndDropFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws if it is read outside that window.
     */
    private var _binding: FragmentRankDragAndDropBinding? = null
    private val binding get() = _binding!!

    // Area managers for each drop zone
    private lateinit var availableAreaManager: DragDropAreaManager
    /**
     * Assigned in setupAreaManagers during displayQuestion, so displayAnswer, buildAnswer and
     * validation must run after it or they throw an uninitialized-property error.
     */
    private lateinit var rankedAreaManager: DragDropAreaManager
    private lateinit var naAreaManager: DragDropAreaManager

    // Adapters for each area
    private lateinit var availableAdapter: RankDragDropAdapter
    /**
     * Created in setupAreaAdapters before the managers, because each manager takes its adapter as
     * a constructor argument.
     */
    private lateinit var rankedAdapter: RankDragDropAdapter
    private lateinit var naAdapter: RankDragDropAdapter

    companion object {
        /**
         * Fixed id for the single other item, kept apart from the "choice_N" ids given to regular
         * choices.
         */
        private const val OTHER_ITEM_ID = "other_item"

        @JvmStatic
        fun newInstance(questionId: Long) = RankDragAndDropFragment().apply {
            arguments = QuestionnaireFragment.buildArgs(questionId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRankDragAndDropBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the scroll view to the parent class through questionContent; the parent's
        // smoothScrollTo used by scrollToError presumably scrolls it.
        questionContent = binding.svContent
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to destroyed views.
        _binding = null
    }

    override fun displayAnswer(
        question: Question,
        answer: Answer,
    ) {
        // The saved answer is a JSON array of choice texts in rank order, the same shape
        // buildAnswer writes.
        val answerArray = JSONConverter.convertJSONToStringArray(answer.answer)

        // Works on a copy of the available items, so removing items from the manager inside the
        // loop does not change the list being searched.
        val availableItems = availableAreaManager.getItems().toMutableList()

        // Collect the saved answers in order, taking them out of the available area
        val rankedItemsToMove = mutableListOf<DragRankItem>()

        // Rank comes from the position in the saved array, not from matches found. For example,
        // ["B", "A"] gives B rank 1 and A rank 2, while ["X", "A"] with no X available gives A
        // rank 2 and leaves rank 1 empty.
        answerArray.forEachIndexed { index, answerText ->
            val item = availableItems.find { it.text == answerText }
            if (item != null) {
                item.rank = index + 1
                rankedItemsToMove.add(item)
                availableAreaManager.removeItem(item)
            }
        }

        // Add items to ranked area
        rankedItemsToMove.forEach { item ->
            rankedAreaManager.addItem(item)
        }

        // Mark the ranked area as interacted when saved answers are displayed
        if (rankedItemsToMove.isNotEmpty()) {
            // Marks the ranked area as interacted only when at least one saved answer matched an
            // available item.
            rankedAdapter.setHasInteracted(true)
        }
    }

    override fun displayQuestion(question: Question) {
        // A missing minimum defaults to 1, and a missing maximum defaults to 0, which the rest of
        // the code reads as having no upper limit.
        val min = question.minimum ?: 1
        val max = question.maximum ?: 0
        val choices = question.choiceCountSansOther()
        val markNA = question.markNotApplicable
        val choicesList = question.choices ?: emptyList()

        updateTitle(min, max, choices, markNA)
        setupRecyclerView(choicesList, question.other)
    }

    /**
     * Only ranked items are saved, sorted by rank; items in the not-applicable area are left out
     * of the stored answer.
     */
    override fun buildAnswer(answer: Answer): Answer {
        answer.answer = JSONConverter.convertListToJSON(getRankedAnswers()).toString()
        return answer
    }

    /**
     * Shows a summary of the answer map before moving on. If the dialog reports true, the parent's
     * showNext runs; otherwise pre-validation reruns and the fragment stays.
     */
    override fun showNext() {
        RankSummaryDialog
            .newInstance(getAnswerMap()) { goNext ->
                if (goNext) {
                    super.showNext()
                } else {
                    runResponsePreValidation()
                }
            }.showNow(childFragmentManager, null)
    }

    override fun preValidateResponse(question: Question): Boolean {
        val answerMap = getAnswerMap()
        val hasOther = hasOtherItemWithActualText()
        return RankValidator.preValidate(question, hasOther, answerMap)
    }

    /**
     * Shows or hides the rank error for each validator result, then requires both the parent's
     * checks and a Valid result.
     */
    override fun validateResponse(question: Question): Boolean {
        val result = RankValidator.validate(getAnswerMap())
        when (result) {
            is RankValidator.Result.InvalidSequence ->
                updateError(error = getString(R.string.string_rank_error_invalid_sequence))

            is RankValidator.Result.DuplicateRank ->
                showDuplicateRankError(result)

            is RankValidator.Result.Valid ->
                updateError()
        }
        // The rank validator runs and updates the error text even when the parent's validation
        // fails.
        return super.validateResponse(question) && result is RankValidator.Result.Valid
    }

    private fun showDuplicateRankError(error: RankValidator.Result.DuplicateRank) {
        val message = getString(R.string.string_rank_error_duplicate_rank, error.rank)
        updateError(message)
    }

    /**
     * A null error hides the message. Otherwise the text is shown, announced through an
     * accessibility focus event, and scrolled into view.
     */
    private fun updateError(error: String? = null) {
        if (error == null) {
            binding.tvError.isVisible = false
            return
        }
        binding.tvError.text = error
        binding.tvError.isVisible = true
        binding.tvError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        scrollToError()
    }

    private fun scrollToError() {
        // Scrolls to the error view's top offset within its parent.
        binding.tvError.top.let { smoothScrollTo(0, it) }
    }

    /**
     * Picks the title from the first branch that matches, so the order matters. With min 3 and 3
     * choices, the title is "all" even if max is 5. Min 2 and max 2 gives "exactly". Min 2 and max
     * 4 gives "between", and the defaults of min 1 and max 0 give "at least 1".
     */
    private fun updateTitle(
        min: Int,
        max: Int,
        numberOfChoices: Int,
        markNotApplicable: Boolean,
    ) {
        // With not-applicable marking on, the title always uses the "all" template formatted with
        // max and ignores min and the choice count.
        if (markNotApplicable) {
            binding.rankTitle.text =
                getString(R.string.string_rank_title_all, max)
            return
        }
        binding.rankTitle.text =
            when {
                min > 0 && min == numberOfChoices ->
                    getString(
                        R.string.string_rank_title_all,
                        min,
                    )
                min > 0 && min == max ->
                    getString(
                        R.string.string_rank_title_exactly,
                        min,
                    )
                min > 0 && max > 0 && min != max ->
                    getString(
                        R.string.string_rank_title_between,
                        min,
                        max,
                    )
                min > 0 ->
                    getString(
                        R.string.string_rank_title_at_least,
                        min,
                    )
                max > 0 ->
                    getString(
                        R.string.string_rank_title_at_most,
                        max,
                    )
                else -> getString(R.string.string_rank_title)
            }
    }

    private fun clearAllErrors() {
        // Skips updateError when no error is showing.
        if (!binding.tvError.isVisible) return
        updateError(null)
    }

    /**
     * Items without a rank sort last through Int.MAX_VALUE, and their texts still appear at the
     * end.
     */
    private fun getRankedAnswers(): List<String> =
        rankedAreaManager
            .getItems()
            .sortedBy { item -> item.rank ?: Int.MAX_VALUE }
            .map { it.text }

    /**
     * Values are 1-based positions after sorting, not the stored ranks. For example, ranks 2 and 5
     * become "1" and "2". Items with the same text overwrite each other, and a not-applicable
     * entry written later replaces a ranked entry with the same text.
     */
    private fun getAnswerMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()

        // Add ranked items in order
        val rankedItems = rankedAreaManager.getItems().sortedBy { it.rank ?: Int.MAX_VALUE }
        rankedItems.forEachIndexed { index, item ->
            val actualText = DragDropUtils.getActualItemText(item, rankedAreaManager)
            // Only include items that have actual text content
            if (actualText.isNotBlank()) {
                map[actualText] = (index + 1).toString()
            }
        }

        // Add N/A items
        val naItems = naAreaManager.getItems()
        naItems.forEach { item ->
            val actualText = DragDropUtils.getActualItemText(item, naAreaManager)
            // Only include items that have actual text content
            if (actualText.isNotBlank()) {
                // Not-applicable items get the localized not-applicable label as their value
                // instead of a number.
                map[actualText] = getString(R.string.string_rank_not_applicable)
            }
        }

        return map
    }

    /**
     * Checks all three areas, because the other item can sit in any of them.
     */
    private fun hasOtherItemWithActualText(): Boolean =
        DragDropUtils.hasAnyOtherItemsWithText(
            availableAreaManager,
            rankedAreaManager,
            naAreaManager,
        )

    /**
     * Treats the other option as the last entry of choices when other is non-blank. For example,
     * [A, B, Other] with other "Other" gives items choice_0 A and choice_1 B, plus the other item.
     * With a blank other, every choice becomes a regular item.
     */
    private fun setupRecyclerView(
        choices: List<String>,
        other: String?,
    ) {
        val hasOther = !other.isNullOrBlank()
        val choiceCount = if (hasOther) choices.size - 1 else choices.size

        val initialItems =
            choices
                .take(choiceCount)
                .mapIndexed { index, choice ->
                    DragRankItem("choice_$index", choice)
                }.toMutableList()

        if (hasOther) {
            // other is non-null here because hasOther checked it. The hint keeps the original text
            // so a cleared other item can be restored.
            initialItems.add(DragRankItem(OTHER_ITEM_ID, other!!, isOther = true, hint = other))
        }

        setupThreeAreaSystem(initialItems)
    }

    /**
     * The order is required: adapters first because managers take them, managers next because the
     * helper takes them, and items last so they land in initialized managers.
     */
    private fun setupThreeAreaSystem(allItems: MutableList<DragRankItem>) {
        // Initialize adapters for each area
        setupAreaAdapters()

        // Set up area managers
        setupAreaManagers()

        // Set up cross-area drag and drop
        setupCrossAreaDragAndDrop()

        // Add all items to available area
        allItems.forEach { item ->
            availableAreaManager.addItem(item)
        }
    }

    private fun setupAreaAdapters() {
        // Only the available adapter forces its manager to refresh when the other item's text
        // changes.
        availableAdapter =
            RankDragDropAdapter(
                onRankChanged = {
                    clearAllErrors()
                    runResponsePreValidation()
                },
                onOtherTextChanged = {
                    availableAreaManager.forceUpdate()
                    clearAllErrors()
                    runResponsePreValidation()
                },
                areaType = DragDropAreaManager.AreaType.AVAILABLE,
                notApplicableText = getString(R.string.string_rank_adapter_not_applicable),
            )

        // The ranked and not-applicable adapters handle a cleared other item the same way. The
        // item is removed from its area, copied with its text restored from the hint and its rank
        // cleared, and added back to the available area.
        rankedAdapter =
            RankDragDropAdapter(
                onRankChanged = {
                    clearAllErrors()
                    runResponsePreValidation()
                },
                onOtherTextChanged = {
                    clearAllErrors()
                    runResponsePreValidation()
                },
                areaType = DragDropAreaManager.AreaType.RANKED,
                onOtherItemCleared = { item ->
                    // Move the cleared item back to the available area, unranked and with its original text
                    rankedAreaManager.removeItem(item)
                    val freshItem = item.copy(text = item.hint ?: "", rank = null)
                    availableAreaManager.addItem(freshItem)
                    clearAllErrors()
                    runResponsePreValidation()
                },
                notApplicableText = getString(R.string.string_rank_adapter_not_applicable),
            )

        naAdapter =
            RankDragDropAdapter(
                onRankChanged = {
                    clearAllErrors()
                    runResponsePreValidation()
                },
                onOtherTextChanged = {
                    clearAllErrors()
                    runResponsePreValidation()
                },
                areaType = DragDropAreaManager.AreaType.NOT_APPLICABLE,
                onOtherItemCleared = { item ->
                    // Move the cleared item back to the available area, unranked and with its original text
                    naAreaManager.removeItem(item)
                    val freshItem = item.copy(text = item.hint ?: "", rank = null)
                    availableAreaManager.addItem(freshItem)
                    clearAllErrors()
                    runResponsePreValidation()
                },
                notApplicableText = getString(R.string.string_rank_adapter_not_applicable),
            )
    }

    private fun setupAreaManagers() {
        // Reads the question held by the parent class and returns early when none is set.
        val currentQuestion = currentQuestion ?: return

        // Initialize Available Area Manager
        val availableAreaBinding = ComponentDragDropAreaBinding.bind(binding.availableArea.root)
        availableAreaManager =
            DragDropAreaManager(
                binding = availableAreaBinding,
                adapter = availableAdapter,
                areaType = DragDropAreaManager.AreaType.AVAILABLE,
                onItemChanged = {
                    clearAllErrors()
                    runResponsePreValidation()
                },
            )
        availableAreaManager.initialize(
            headerText = getString(R.string.string_rank_available_choices),
            dropZoneHint = getString(R.string.string_rank_drop_zone_hint_available),
        )

        // Initialize Ranked Area Manager
        val rankedAreaBinding = ComponentDragDropAreaBinding.bind(binding.rankedArea.root)
        rankedAreaManager =
            DragDropAreaManager(
                binding = rankedAreaBinding,
                adapter = rankedAdapter,
                areaType = DragDropAreaManager.AreaType.RANKED,
                onItemChanged = {
                    clearAllErrors()
                    runResponsePreValidation()
                },
            )
        // Uses the same defaults as displayQuestion, so the ranked area's limits match the title.
        val min = currentQuestion.minimum ?: 1
        val max = currentQuestion.maximum ?: 0
        // The counter and the hint that names a maximum appear only when a maximum above 0 is set.
        rankedAreaManager.initialize(
            headerText = getString(R.string.string_rank_ranked_area),
            showCounter = max > 0,
            dropZoneHint =
                if (max >
                    0
                ) {
                    getString(R.string.string_rank_drop_zone_hint_ranked_max, max)
                } else {
                    getString(R.string.string_rank_drop_zone_hint_ranked)
                },
        )
        // Passes null as the maximum when none is set, leaving the ranked area with no upper
        // limit.
        rankedAreaManager.setConstraints(min, if (max > 0) max else null)

        // Initialize N/A Area Manager
        val naAreaBinding = ComponentDragDropAreaBinding.bind(binding.naArea.root)
        naAreaManager =
            DragDropAreaManager(
                binding = naAreaBinding,
                adapter = naAdapter,
                areaType = DragDropAreaManager.AreaType.NOT_APPLICABLE,
                onItemChanged = {
                    clearAllErrors()
                    runResponsePreValidation()
                },
            )
        val markNotApplicable = currentQuestion.markNotApplicable
        // The not-applicable area is initialized only when the question allows marking; otherwise
        // it is hidden with isGone so it takes no layout space.
        if (markNotApplicable) {
            naAreaManager.initialize(
                headerText = getString(R.string.string_rank_not_applicable_area),
                dropZoneHint = getString(R.string.string_rank_drop_zone_hint_not_applicable),
            )
            naAreaManager.setVisibility(true)
            binding.naArea.root.isVisible = true
        } else {
            naAreaManager.setVisibility(false)
            binding.naArea.root.isGone = true
        }

        // Ranked area is always visible
        rankedAreaManager.setVisibility(true)
    }

    /**
     * One helper is shared by all three adapters and managers so drags can move items between
     * areas.
     */
    private fun setupCrossAreaDragAndDrop() {
        // Create coordinator for managing cross-area drag and drop operations
        val dragDropAreaHelper =
            DragDropAreaHelper(
                availableAreaManager,
                rankedAreaManager,
                naAreaManager,
            )

        // Set the coordinator on adapters so they can report drags to it
        availableAdapter.setDragDropAreaHelper(dragDropAreaHelper)
        rankedAdapter.setDragDropAreaHelper(dragDropAreaHelper)
        naAdapter.setDragDropAreaHelper(dragDropAreaHelper)

        // Set up cross-area drag and drop using the coordinator
        dragDropAreaHelper.setupCrossAreaDragAndDrop()
    }

    // Choice counting helpers for the question
    private fun Question.hasOther(): Boolean = !other.isNullOrBlank()

    /**
     * Counts choices without the other entry, returning 0 when choices is null. For example, four
     * choices with an other option count as 3.
     */
    private fun Question.choiceCountSansOther(): Int =
        choices?.let { if (this@choiceCountSansOther.hasOther()) it.size - 1 else it.size } ?: 0
}
