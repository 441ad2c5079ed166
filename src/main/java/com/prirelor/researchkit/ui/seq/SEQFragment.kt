/*
 * Shows a numeric scale from the question's minimum to its maximum as single-choice labels, and
 * turns the chosen label back into its number. Widget callbacks record whether a choice is
 * confirmed and rerun pre-validation. displayQuestion, displayAnswer and buildAnswer each rebuild
 * the same label list, so positions line up across them.
 */
package com.prirelor.researchkit.ui.seq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentSeqBinding
import com.prirelor.researchkit.ui.QuestionnaireFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

/**
 * Single Ease Question - asks the user to pick a value on a numeric scale
 * whose two ends carry labels.
 */
@AndroidEntryPoint
class SEQFragment : Hilt_SEQFragment() {

    private var _binding: FragmentSeqBinding? = null
    private val binding get() = _binding!!

    /**
     * Set only by the choice widget's callbacks; pre-validation fails until an approve callback
     * has fired.
     */
    private var answerChecked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSeqBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionContent = binding.svContent
    }

    override fun buildAnswer(answer: Answer): Answer {
        // Both bounds must be non-null or the !! throws. The stored answer is the label's position
        // plus the minimum: with a 1..7 scale, picking "3" at index 2 stores "3".
        val rangeStart = currentQuestion.minimum!!
        val rangeEnd = currentQuestion.maximum!!
        val choices = createChoicesList(rangeStart, rangeEnd)
        val index = choices.indexOf(binding.singleChoiceQuestion.getAnswer())
        answer.answer = (index + rangeStart).toString()
        answer.customChoice = binding.singleChoiceQuestion.hasCustomChoice()
        return answer
    }

    override fun displayQuestion(question: Question) {
        val rangeStart = question.minimum!!
        val rangeEnd = question.maximum!!
        val labels = createChoicesList(rangeStart, rangeEnd)
        binding.singleChoiceQuestion.displayChoices(choices = labels,
            approveCallback = { validationSucceed() },
            disapproveCallback = { validationFailed() })
    }

    private fun validationSucceed() {
        answerChecked = true
        runResponsePreValidation()
    }

    private fun validationFailed() {
        answerChecked = false
        runResponsePreValidation()
    }

    override fun displayAnswer(question: Question, answer: Answer) {
        val rangeStart = question.minimum!!
        val rangeEnd = question.maximum!!
        val labels = createChoicesList(rangeStart, rangeEnd)
        // Checks the radio button whose position matches the stored answer in the question's own
        // choices.
        labels.indices.forEach { index ->
            if (answer.answer != null && answer.answer == question.choices!![index]) {
                binding.singleChoiceQuestion.chooseRadioButton(index)
            }
        }

        // -1 means no radio button was checked, so the stored text goes to the custom user button
        // instead.
        if (binding.singleChoiceQuestion.binding.answerRoot.checkedRadioButtonId == -1) {
            binding.singleChoiceQuestion.chooseUserButton(answer.answer)
        }
    }

    override fun preValidateResponse(question: Question): Boolean {
        // Needs both the parent's check and a confirmed choice.
        return super.preValidateResponse(question) && answerChecked
    }

    /**
     * Yields rangeEnd - rangeStart + 1 labels: 1..5 gives the minimum label with 1, then "2", "3",
     * "4", then the maximum label with 5. With equal bounds the single entry takes the minimum
     * label, because when picks the first matching branch.
     */
    private fun createChoicesList(rangeStart: Int, rangeEnd: Int): MutableList<String> {
        return ArrayList<String>(rangeEnd - rangeStart).also { choices ->
            for (i in rangeStart..rangeEnd) {
                when (i) {
                    rangeStart -> choices.add(getString(R.string.seq_range_min_label, i))
                    rangeEnd -> choices.add(getString(R.string.seq_range_max_label, i))
                    else -> choices.add(i.toString())
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(questionId: Long) = SEQFragment().apply {
            arguments = QuestionnaireFragment.buildArgs(questionId)
        }
    }
}
