/*
 * Shows a multiple-choice answer under a multiple-choice header, turning the stored answer string
 * into a comma-separated list of the chosen option names.
 */
package com.prirelor.researchkit.ui.adapters

import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ResponseAnswerTextBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ResponseMultipleChoiceItemViewHolder(val viewBinding: ResponseAnswerTextBinding) :
        ResponseAdapter.ViewHolder(viewBinding.root) {

  override fun onBindTo(question: Question, answer: Answer, showLock: Boolean) {
    viewBinding.header.set(viewBinding.root.context.getString(R.string.question_kind_multiple_choice),
            question.label, showLock)
    viewBinding.answer.text = buildMultipleChoiceString(answer.answer)
  }

  /**
   * A null answer shows an empty string; otherwise the string is read as a JSON array of names, so
   * ["Red","Blue"] shows "Red, Blue" with no separator after the last name.
   */
  private fun buildMultipleChoiceString(answer: String?): String {
    if (answer == null) return ""

    val type = object : TypeToken<Array<String>>() {}.type
    val nameArray = Gson().fromJson<Array<String>>(answer, type)

    val sb = StringBuilder()
    nameArray.forEachIndexed { i, name ->
      sb.append(name)
      if (i != nameArray.size - 1) sb.append(", ")
    }

    return sb.toString()
  }
}
