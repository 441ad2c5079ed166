/*
 * Shows a numeric rating scale from the question's minimum to its maximum, with an optional
 * not-applicable choice, and turns the selection into an answer. displayQuestion builds one choice
 * per whole number and labels the two ends. The radio group reports each validation result through
 * callbacks, which set answerChecked, and preValidateResponse reads that flag. buildAnswer stores
 * the selected value, or null for not applicable. displayAnswer maps a saved number back to a
 * button position.
 */
package com.prirelor.researchkit.ui.scale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirelor.core.api.model.PowerupType
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentLabeledScaleBinding
import com.prirelor.researchkit.ui.QuestionnaireFragment
import com.prirelor.ui_components.BkRadioGroup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LabeledScaleFragment : QuestionnaireFragment() {

  companion object {

    @JvmStatic
    fun newInstance(questionId: Long): LabeledScaleFragment {
      return LabeledScaleFragment().apply {
        arguments = buildArgs(questionId)
      }
    }
  }

  private var _binding: FragmentLabeledScaleBinding? = null
  /**
   * Throws if read before onCreateView has set _binding.
   */
  private val binding get() = _binding!!
  /**
   * Set only by the radio group's validation callbacks, so it stays false until the group first
   * reports a result.
   */
  private var answerChecked = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // Inflate the layout for this fragment
    _binding = FragmentLabeledScaleBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    questionContent = binding.svContent
  }

  override fun buildAnswer(answer: Answer): Answer {
    val value = binding.singleChoiceQuestion.getAnswer()
    // The not-applicable choice is recognised by matching its first label string, and it is saved
    // as a null answer.
    answer.answer = if (value == getString(R.string.labeled_scale_na_text1)) {
      null
    } else {
      value
    }
    return answer
  }

  override fun displayQuestion(question: Question) {

    val min = question.minimum!!
    val max = question.maximum!!
    // SEQ questions build their end labels from string resources that include the number. Other
    // questions use their own labels, which may be null.
    val minLabel = if (question.powerupType == PowerupType.SEQ) {
      getString(R.string.seq_range_min_label, min)
    } else {
      question.minimumLabel
    }
    val maxLabel = if (question.powerupType == PowerupType.SEQ) {
      getString(R.string.seq_range_max_label, max)
    } else {
      question.maximumLabel
    }
    val naLabel = if (question.markNotApplicable) {
      BkRadioGroup.Label.DoubleLabel(
        getString(R.string.labeled_scale_na_text1), getString(R.string.labeled_scale_na_text2))
    } else {
      null
    }

    // The capacity is one less than the number of values in min..max; for example 1..7 gives 7
    // choices with capacity 6, and the list simply grows.
    val choices = ArrayList<BkRadioGroup.Label>(max - min)
    for (idx in min..max) {
      choices.add(
        when (idx) {
          // If min equals max, this branch wins, so the single choice carries only the minimum
          // label.
          min -> {
            val lbl = idx.toString()
            if (minLabel == null) {
              BkRadioGroup.Label.SingleLabel(lbl)
            } else {
              BkRadioGroup.Label.DoubleLabel(lbl, minLabel)
            }
          }
          max -> {
            val lbl = idx.toString()
            if (maxLabel == null) {
              BkRadioGroup.Label.SingleLabel(lbl)
            } else {
              BkRadioGroup.Label.DoubleLabel(lbl, maxLabel)
            }
          }
          else -> BkRadioGroup.Label.SingleLabel(idx.toString())
        }
      )
    }

    binding.singleChoiceQuestion.apply {
      showSelectionLabel(false)
      // The first lambda runs when validation passes and the trailing one when it fails.
      displayChoices(choices, null, naLabel, { validationSucceed() }) { validationFailed() }
    }
  }

  override fun displayAnswer(question: Question, answer: Answer) {
    answer.answer?.toIntOrNull()?.let {
      // Convert recorded answer to radio button index
      val idx = it - question.minimum!!
      binding.singleChoiceQuestion.chooseRadioButton(idx)
    }
  }

  /**
   * The superclass checks must pass and the radio group must also have reported a successful
   * validation.
   */
  override fun preValidateResponse(question: Question) = super.preValidateResponse(question) && (
    answerChecked)

  private fun validationSucceed() {
    answerChecked = true
    runResponsePreValidation()
  }

  private fun validationFailed() {
    answerChecked = false
    runResponsePreValidation()
  }
}
