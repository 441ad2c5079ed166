/*
 * Shows a multiple-choice question inside the questionnaire flow and turns the user's picks into
 * an answer. The choice view reports each validation result through two callbacks that set a flag,
 * and the flag is combined with the base pre-validation check. Saved answers are read back from a
 * JSON string array and restored into the view, and new answers are written as a JSON list.
 */
package com.prirelor.researchkit.ui.multiplechoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.utils.JSONConverter
import com.prirelor.researchkit.databinding.FragmentMultipleChoiceV2Binding
import com.prirelor.researchkit.ui.QuestionnaireFragment
import com.prirelor.researchkit.utils.assign.MultipleChoiceRestoreAnswer
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
public class MultipleChoiceFragmentV2 : Hilt_MultipleChoiceFragmentV2() {

    private var _binding: FragmentMultipleChoiceV2Binding? = null

    /**
     * Valid only after onCreateView has set the binding; reading it before then throws.
     */
    private val binding: FragmentMultipleChoiceV2Binding
        get() = _binding!!

    /**
     * Starts false, so pre-validation fails until the choice view first reports a valid selection.
     */
    private var answerChecked = false


    companion object {
        @JvmStatic
        public fun newInstance(questionId: Long): MultipleChoiceFragmentV2 {
            return MultipleChoiceFragmentV2().apply {
                arguments = QuestionnaireFragment.buildArgs(questionId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMultipleChoiceV2Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the scroll container to the base class as the question content view.
        questionContent = binding.svContent
    }

    override fun displayQuestion(question: Question) {
        val choices = question.choices
        val minimum = question.minimum
        val maximum = question.maximum

        // Nothing is shown when choices or minimum is missing; maximum may be null and is passed
        // on as is.
        if (choices != null && minimum != null) {
            binding.multipleChoiceView.displayChoices(
                choices,
                question.other,
                question.noneOfTheAbove,
                minimum,
                maximum,
                ::validationSucceed,
                ::validationFailed
            )
        }
    }

    override fun displayAnswer(question: Question, answer: Answer) {
        val answersToDisplay = JSONConverter.convertJSONToStringArray(answer.answer)

        // Requires choices to be non-null; a question without choices throws here.
        MultipleChoiceRestoreAnswer(
            answersToDisplay,
            question.choices!!,
            question.other,
            question.noneOfTheAbove,
            binding.multipleChoiceView.binding.innerAnswerContainer
        ).restore()
    }

    override fun buildAnswer(answer: Answer): Answer {
        answer.answer = JSONConverter.convertListToJSON(
            binding.multipleChoiceView.getAnswers()
        ).toString()

        // The flag follows the current custom choice, so an earlier true is not kept.
        answer.customChoice = binding.multipleChoiceView.hasCustomChoice()

        return answer
    }

    private fun validationSucceed() {
        // Each callback sets the flag before re-running pre-validation, so the result reflects the
        // latest selection.
        this.answerChecked = true
        runResponsePreValidation()
    }

    private fun validationFailed() {
        this.answerChecked = false
        runResponsePreValidation()
    }

    override fun preValidateResponse(question: Question): Boolean {
        return super.preValidateResponse(question) && this.answerChecked
    }
}
