package com.prirelor.researchkit.ui.rank

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.prirelor.researchkit.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Modal to show selected answers from rank question.
 */
class RankSummaryDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * Returns a configured rank summary dialog that accepts a map of the ["Answer," "answer's rank"] and
         * a callback to process the submitted values.
         *
         * @param answerMap The map of answer choice text to its selected rank value
         * @param listener The listener callback that returns true or false based on the user's interaction.
         *
         * @return The configured RankSummaryDialog.
         */
        fun newInstance(answerMap: Map<String, String>, listener: (userSubmitted: Boolean) -> Unit): RankSummaryDialog {
            val rankSummaryDialog = RankSummaryDialog()
            // These fields live only on this instance and are not saved in arguments, so they are
            // null after the fragment is recreated.
            rankSummaryDialog.answerMap = answerMap
            rankSummaryDialog.listener = listener
            return rankSummaryDialog
        }
    }

    private var answerMap: Map<String, String>? = null
    private var listener: ((userSubmitted: Boolean) -> Unit)? = null

    private lateinit var answerText: TextView
    private lateinit var notApplicableGroup: Group
    private lateinit var notApplicableAnswerText: TextView

    private lateinit var submitButton: Button
    private lateinit var cancelButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_rank_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            answerText = findViewById(R.id.answer_text)
            notApplicableGroup = findViewById(R.id.not_applicable_group)
            notApplicableAnswerText = findViewById(R.id.not_applicable_answer_text)

            submitButton = findViewById(R.id.btn_submit)
            cancelButton = findViewById(R.id.btn_cancel)

            submitButton.setOnClickListener {
                onSubmitClicked()
            }
            cancelButton.setOnClickListener {
                onCancelClicked()
            }
        }

        updateView()
    }

    /**
     * Dismissing without a submit reports false here; a submit clears the listener first, so each
     * interaction is reported once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        listener?.invoke(false)
    }

    /**
     * Update all the UI elements to show submitted answers.
     */
    private fun updateView() {
        // Nothing is shown if the map was never set, for example when the dialog is recreated by
        // the system instead of built through newInstance.
        val answerMap = answerMap ?: return

        val notApplicableString = requireContext().getString(R.string.string_rank_not_applicable)
        // An answer counts as not applicable only when its rank text equals the localized string
        // exactly, so that map value must come from the same resource.
        val notApplicableAnswers = answerMap.filterValues { it == notApplicableString }
        val nonNAAnswers = answerMap.filterNot { notApplicableAnswers.containsKey(it.key) }

        answerText.text = parseAnswers(nonNAAnswers)

        if (notApplicableAnswers.isEmpty()) {
            notApplicableGroup.visibility = View.GONE
        } else {
            notApplicableAnswerText.text = notApplicableAnswers.keys.joinToString(separator = "\n")
            notApplicableGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Converts a map of the [Question's answers and their ranks] and returns a [SpannableStringBuilder] containing
     * the rank-ordered answer choices.
     */
    private fun parseAnswers(answerMap: Map<String, String>): SpannableStringBuilder {
        val color = ContextCompat.getColor(requireContext(), R.color.bk_prirelor)
        val builder = SpannableStringBuilder()
        // Rank values that do not parse as integers are dropped here, so blank ranks never get a
        // line number.
        answerMap.mapNotNull {
            val answerRank = it.value.toIntOrNull()
            if (answerRank != null) {
                Pair(it.key, answerRank)
            } else {
                null
            }
        }
            .sortedBy { it.second }
            .map { it.first }
            .forEachIndexed { index, answerChoice ->
                val numberString = "${index + 1}."
                val rankedString = SpannableString("$numberString $answerChoice\n")

                // Both spans cover only the number and its dot, so the answer text keeps the
                // default style.
                rankedString.setSpan(ForegroundColorSpan(color), 0, numberString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                rankedString.setSpan(StyleSpan(Typeface.BOLD), 0, numberString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(rankedString)
            }
        return builder
    }

    private fun onSubmitClicked() {
        val submitListener = listener
        listener = null
        // State loss is allowed so that a click arriving after the state is saved does not throw.
        dismissAllowingStateLoss()
        submitListener?.invoke(true)
    }

    private fun onCancelClicked() {
        dismissAllowingStateLoss()
    }
}
