/*
 * Shows a card-sort answer as its groups, each group name followed by bulleted card names, under a
 * card-sort header.
 */
package com.prirelor.researchkit.ui.adapters

import com.prirelor.core.api.model.OptionGrouping
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ResponseAnswerTextBinding

class ResponseCardSortItemViewHolder(val viewBinding: ResponseAnswerTextBinding) :
        ResponseAdapter.ViewHolder(viewBinding.root) {

  override fun onBindTo(question: Question, answer: Answer, showLock: Boolean) {
    viewBinding.header.set(viewBinding.root.context.getString(R.string.question_kind_card_sort),
            question.label, showLock)
    viewBinding.answer.text = buildRankString(answer.optionGroupings)
  }

  /**
   * A null list shows "???". Empty groups print nothing but still add their separator newline, so
   * groups A [x], B [], C [y] leave two blank lines between the A and C blocks; no separator
   * follows the last group.
   */
  private fun buildRankString(optionGroupings: List<OptionGrouping>?): String {
    if(optionGroupings == null) return "???"

    val sb = StringBuilder()
    optionGroupings.forEachIndexed { i, optionGrouping ->
      if (optionGrouping.options.isNotEmpty()) {
        sb.append(optionGrouping.optionGroup.name).append("\n")
        optionGrouping.options.forEach {
          sb.append("\u2022 ${it.name}\n")
        }
      }

      if (i + 1 < optionGroupings.size) sb.append("\n")
    }

    return sb.toString()
  }
}
