/*
 * Shows a single-choice question as a radio group and turns the current selection into an Answer.
 * displayQuestion hands the choices to the radio group, with the other and none-of-the-above
 * entries split out, together with two callbacks. Those callbacks set answerChecked and rerun the
 * response pre-validation, so preValidateResponse passes only once the group has approved a
 * selection. displayAnswer restores a stored answer, and buildAnswer copies the selection back
 * into an Answer.
 */
package com.prirelor.researchkit.ui.singlechoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.databinding.FragmentSingleChoiceV2Binding
import com.prirelor.researchkit.ui.QuestionnaireFragment
import com.prirelor.ui_components.BkRadioGroup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingleChoiceFragmentV2 : Hilt_SingleChoiceFragmentV2() {

    private var _binding: FragmentSingleChoiceV2Binding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentSingleChoiceV2Binding get() = _binding!!

    /**
     * Changed only by the radio group's callbacks; it starts false, so pre-validation fails until
     * the group approves a selection.
     */
    private var answerChecked = false

    companion object {
        @JvmStatic
        fun newInstance(questionId: Long): SingleChoiceFragmentV2 {
            val fragment = SingleChoiceFragmentV2()
            // The question id goes into the arguments Bundle, which the system keeps when it
            // recreates the fragment.
            fragment.arguments = QuestionnaireFragment.buildArgs(questionId)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSingleChoiceV2Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionContent = binding.svContent
    }

    override fun buildAnswer(answer: Answer): Answer {
        answer.answer = binding.singleChoiceQuestion.getAnswer()
        // customChoice follows the current selection, so a reused Answer does not keep an earlier
        // true.
        answer.customChoice = binding.singleChoiceQuestion.hasCustomChoice()
        return answer
    }

    override fun displayQuestion(question: Question) {
        // If choices is null, nothing is shown and no callbacks are registered, so answerChecked
        // stays false.
        question.choices?.let { choices ->
            val options = choices
                .filter { it != question.other }
                .filter { it != question.noneOfTheAbove }
                .map { BkRadioGroup.Label.SingleLabel(it) }

            binding.singleChoiceQuestion.displayChoices(
                choices = options,
                other = question.other,
                none = question.noneOfTheAbove?.let { BkRadioGroup.Label.SingleLabel(it) },
                approveCallback = ::validationSucceed,
                disapproveCallback = ::validationFailed,
            )
        }
    }

    override fun displayAnswer(question: Question, answer: Answer) {
        // Throws if the question has no choices.
        val size = question.choices!!.size
        for (i in 0 until size) {
            if (answer.answer != null && answer.answer == question.choices!![i]) {
                binding.singleChoiceQuestion.chooseRadioButton(i)
            }
        }

        // -1 is RadioGroup's id for no checked button, so when no listed choice matched, the
        // stored text, possibly null, goes to chooseUserButton.
        if (binding.singleChoiceQuestion.binding.answerRoot.checkedRadioButtonId == -1) {
            binding.singleChoiceQuestion.chooseUserButton(answer.answer)
        }
    }

    override fun preValidateResponse(question: Question): Boolean {
        return super.preValidateResponse(question) && answerChecked
    }

    private fun validationSucceed() {
        answerChecked = true
        runResponsePreValidation()
    }

    private fun validationFailed() {
        answerChecked = false
        runResponsePreValidation()
    }
}
