/*
 * Shows a rank question: one rank row per choice, plus an optional free-text "other" row, is built
 * into a container, saved ranks are restored from a JSON list, and the ranked texts are written
 * back as a JSON list ordered by rank. displayQuestion sets the title and rebuilds the rows. Each
 * rank change clears shown errors and reruns pre-validation. showNext opens a summary dialog
 * before moving on, and validateResponse flags duplicate ranks. The container's children are the
 * shared state; rows are found by casting to IRankView, so divider views are skipped everywhere.
 */
package com.prirelor.researchkit.ui.rank

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.utils.JSONConverter
import com.prirelor.researchkit.R
import com.prirelor.researchkit.ui.QuestionnaireFragment
import com.prirelor.ui_components.rank.IRankView
import com.prirelor.ui_components.rank.RankOtherView
import com.prirelor.ui_components.rank.RankView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class RankFragment : QuestionnaireFragment() {

    private lateinit var titleText: TextView
    private lateinit var errorText: TextView
    private lateinit var answersContainer: LinearLayout
    private lateinit var clearAllButton: Button
    /**
     * Stays null until populateChoices builds an other row; getAnswerMap compares rows against it
     * to decide which one gets the summary prefix.
     */
    private var otherRank: RankOtherView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleText = view.findViewById(R.id.rank_title)
        errorText = view.findViewById(R.id.tv_error)
        answersContainer = view.findViewById(R.id.answer_container)
        clearAllButton = view.findViewById(R.id.btn_clear)

        // Hands the scrolling content view to the inherited field.
        questionContent = view.findViewById(R.id.sv_content)

        clearAllButton.setOnClickListener {
            onClearAllClicked()
        }
    }

    override fun displayQuestion(question: Question) {
        val min = question.minimum ?: 1
        val max = question.maximum ?: 0
        val choiceCount = choiceCountSansOther(question) // choices, other text field isn't listed here
        val markNotApplicable = question.markNotApplicable
        val choices = question.choices.orEmpty()
        // Example: 5 choices with max 3 gives a picker up to 3; min = max = 5 = choiceCount gives
        // 5; no max (0) gives 5. Not-applicable mode always offers the full choices.size.
        val maxPickerValue = when {
            markNotApplicable -> choices.size // mark not applicable
            min == max && min == choiceCount -> choices.size // everything must be chosen
            max > 0 -> max // max has specific value
            else -> choices.size // default being that everything can be chosen
        }

        updateTitle(min, max, choiceCount, markNotApplicable)
        populateChoices(choices, maxPickerValue, markNotApplicable, question.other)
    }

    override fun displayAnswer(question: Question, answer: Answer) {
        val notApplicable = question.markNotApplicable
        val answers = JSONConverter.convertJSONToStringArray(answer.answer)

        // if there's an other choice populate it
        if (hasOther(question)) {
            // The other label is dropped so that only the fixed choices remain; the first saved
            // answer not among them is taken as the user's other text.
            val originalChoices = question.choices.orEmpty().filterNot { it == question.other }
            val otherChoice = answers.firstOrNull { !originalChoices.contains(it) }
            // This runs before the loop below, so the other row already holds the restored text
            // when ranks are assigned.
            if (otherChoice != null) otherRank?.setText(otherChoice)
        }

        // populate other views
        for (index in 0 until answersContainer.childCount) {
            (answersContainer.getChildAt(index) as? IRankView)?.let { rank ->
                val value: Int = answers.indexOf(rank.getText()) + 1
                // The position in the saved list gives the rank: for ["B", "A"], A is at index 1
                // and gets rank 2. A choice that is missing gives 0, which leaves the row unranked
                // or marks it not applicable.
                if (value > 0) {
                    rank.setRank(value)
                } else if (notApplicable) {
                    (rank as? RankView)?.setNotApplicable()
                }
            }
        }
    }

    override fun buildAnswer(answer: Answer): Answer {
        answer.answer = JSONConverter.convertListToJSON(getRankedAnswers()).toString()
        return answer
    }

    override fun showNext() {
        // The dialog gets the answer map with the other text prefixed. True continues to the next
        // question; false reruns pre-validation so the screen reflects the unsaved state.
        RankSummaryDialog.newInstance(getAnswerMap(true)) { saveResponse ->
            if (saveResponse) {
                super.showNext()
            } else {
                runResponsePreValidation()
            }
        }.showNow(childFragmentManager, null)
    }

    override fun preValidateResponse(question: Question): Boolean {
        val answers = getAnswerMap()
        // The clear button is enabled only while at least one picker holds a non-blank value.
        val nonBlankSize = answers.values.filter { it.isNotBlank() }.size
        clearAllButton.isEnabled = nonBlankSize > 0
        return super.preValidateResponse(question) &&
            RankValidator.preValidate(question, otherRank?.isTitleNotBlank() ?: false, answers)
    }

    override fun validateResponse(question: Question): Boolean {
        val rankValidationResult = RankValidator.validate(getAnswerMap())
        when (rankValidationResult) {
            is RankValidator.Result.InvalidSequence -> {
                updateError(getString(R.string.string_rank_error_invalid_sequence))
            }
            is RankValidator.Result.DuplicateRank -> {
                showDuplicateRankError(rankValidationResult)
            }
            is RankValidator.Result.Valid -> {
                updateError(null)
            }
        }

        // The screen advances only when the base checks pass and the ranks form a valid set; the
        // matching error is shown or cleared first.
        return super.validateResponse(question) && rankValidationResult is RankValidator.Result.Valid
    }

    private fun showDuplicateRankError(error: RankValidator.Result.DuplicateRank) {
        val message = getString(R.string.string_rank_error_duplicate_rank, error.rank)
        for (index in 0 until answersContainer.childCount) {
            (answersContainer.getChildAt(index) as? IRankView)?.let { rank ->
                if (rank.getRank() == error.rank) {
                    // Rows are flagged before updateError runs, so scrollToError lands on the
                    // first flagged row instead of the general error text.
                    rank.showError(message)
                }
            }
        }
        updateError(message)
    }

    private fun updateError(error: String?) {
        if (error == null) {
            errorText.visibility = View.GONE
        } else {
            errorText.text = error
            errorText.visibility = View.VISIBLE

            // A focus event lets accessibility services announce the new error.
            errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            scrollToError()
        }
    }

    private fun scrollToError() {
        // scroll to first view containing an error, default to error view
        var errorView: View = errorText
        for (index in 0 until answersContainer.childCount) {
            val child = answersContainer.getChildAt(index) as? IRankView
            if (child?.hasError() == true) {
                errorView = child as View
                break
            }
        }
        // This falls back to the error text when no row reports an error.
        smoothScrollTo(0, errorView.top)
    }

    private fun updateTitle(min: Int, max: Int, numberOfChoices: Int, markNotApplicable: Boolean) {
        if (markNotApplicable) {
            // In not-applicable mode, the "rank all" title uses max when set, else the choice count, not min.
            titleText.text = getString(R.string.string_rank_title_all, if (max > 0) max else numberOfChoices)
            return
        }

        val title = when {
            // Checks run in order: with min = max = 4 and 4 choices, the "all" title wins over
            // "exactly". With min 2, max 0 the title is "at least 2". Because displayQuestion
            // defaults min to 1, "at most" is reached only when min is given as 0 or less.
            min > 0 && min == numberOfChoices -> getString(R.string.string_rank_title_all, min)
            min > 0 && min == max -> getString(R.string.string_rank_title_exactly, min)
            min > 0 && max > 0 && min != max -> getString(R.string.string_rank_title_between, min, max)
            min > 0 -> getString(R.string.string_rank_title_at_least, min)
            max > 0 -> getString(R.string.string_rank_title_at_most, max)
            else -> getString(R.string.string_rank_title)
        }

        titleText.text = title
    }

    private fun populateChoices(choices: List<String>, maxPickerValue: Int, addNA: Boolean, other: String?) {
        answersContainer.removeAllViews()

        // if the other option should be shown process it separately
        val otherChoice = other.takeIf { !it.isNullOrBlank() }

        val hasOther = otherChoice != null
        // The other entry is expected as the last item of choices, so it is left out of the
        // regular rows.
        val actualCount = if (hasOther) choices.size - 1 else choices.size
        choices.take(actualCount).forEachIndexed { index, choice ->
            answersContainer.addView(buildChoice(choice, maxPickerValue, addNA))
            // This compares against the full choices.size, so with an other entry a divider also
            // follows the last regular row. With 3 choices plus other, rows 0–2 each get a
            // divider, then the other row is added.
            if (index < choices.size - 1) answersContainer.addView(buildDivider())
        }
        if (otherChoice != null) {
            otherRank = buildOtherChoice(otherChoice, maxPickerValue)
            answersContainer.addView(otherRank)
        }
    }

    private fun buildChoice(text: String, maxRank: Int, addNA: Boolean = false): RankView {
        return RankView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setText(text)
            // addNA is passed through so the row's picker can offer the not-applicable option.
            setMaxRank(maxRank, addNA)
            setRankChangedListener {
                // Any change hides earlier validation errors and refreshes the pre-validation
                // state.
                clearAllErrors()
                runResponsePreValidation()
            }
        }
    }

    private fun buildOtherChoice(text: String, maxRank: Int): RankOtherView {
        return RankOtherView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setHint(text)
            setMaxRank(maxRank)
            setRankChangedListener {
                clearAllErrors()
                runResponsePreValidation()
            }
        }
    }

    private fun buildDivider(): View {
        return View(requireContext()).apply {
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                resources.displayMetrics
            ).roundToInt()
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                resources.displayMetrics
            ).roundToInt()

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            ).apply {
                topMargin = margin
                bottomMargin = margin
            }

            setBackgroundColor(ContextCompat.getColor(context, R.color.black_12))
        }
    }

    private fun clearAllErrors() {
        // Row errors are cleared only while the shared error text is visible.
        if (errorText.visibility == View.VISIBLE) {
            updateError(null)

            for (index in 0 until answersContainer.childCount) {
                (answersContainer.getChildAt(index) as? IRankView)?.clearError()
            }
        }
    }

    private fun getRankedAnswers(): List<String> {
        // Keys are kept sorted by rank, so rows ranked C=1 and A=2 serialize as ["C", "A"].
        // Unranked rows are skipped, and a later row with the same rank replaces an earlier one.
        val answers = sortedMapOf<Int, String>()

        for (index in 0 until answersContainer.childCount) {
            (answersContainer.getChildAt(index) as? IRankView)?.let { rank ->
                rank.getRank()?.let { value ->
                    answers[value] = rank.getText()
                }
            }
        }

        return answers.values.toList()
    }

    /**
     * Maps each row's text to its current picker value, which can be blank. prefixOther labels the
     * other row for the summary dialog. Rows with the same text collapse into a single entry.
     */
    private fun getAnswerMap(prefixOther: Boolean = false): Map<String, String> {
        val map = mutableMapOf<String, String>()

        for (index in 0 until answersContainer.childCount) {
            (answersContainer.getChildAt(index) as? IRankView)?.let { rank ->
                val text: String = if (prefixOther && rank == otherRank) {
                    "${getString(R.string.rank_summary_other_prefix)} ${rank.getText()}"
                } else {
                    rank.getText()
                }
                map[text] = rank.getCurrentPickerValue()
            }
        }

        return map
    }

    private fun onClearAllClicked() {
        // Only the ranks are reset here; the rank listeners are what rerun validation afterwards.
        for (index in 0 until answersContainer.childCount) {
            (answersContainer.getChildAt(index) as? IRankView)?.clearRank()
        }
    }

    private fun hasOther(question: Question): Boolean {
        // A null or blank other label means there is no other row.
        return question.other?.isNotBlank() == true
    }

    private fun choiceCountSansOther(question: Question): Int {
        // No choices at all counts as zero, which makes every min/max comparison fall to the later
        // branches.
        val choices = question.choices ?: return 0

        return if (hasOther(question)) choices.size - 1 else choices.size
    }

    companion object {
        @JvmStatic
        fun newInstance(questionId: Long): RankFragment {
            return RankFragment().apply {
                // The question id travels in the fragment arguments, so it survives when the
                // fragment is recreated.
                this.arguments = QuestionnaireFragment.buildArgs(questionId)
            }
        }
    }
}
