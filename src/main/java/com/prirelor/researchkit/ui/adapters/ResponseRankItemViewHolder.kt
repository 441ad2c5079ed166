/*
 * Shows a rank answer as a numbered list with one item per line, below the header that carries the
 * rank kind label. The stored JSON string array is turned into items by JSONConverter.
 */
package com.prirelor.researchkit.ui.adapters

import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.utils.JSONConverter
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ResponseAnswerTextBinding

class ResponseRankItemViewHolder(
    val viewBinding: ResponseAnswerTextBinding
) : ResponseAdapter.ViewHolder(viewBinding.root) {

    override fun onBindTo(question: Question, answer: Answer, showLock: Boolean) {
        viewBinding.header.set(
            viewBinding.root.context.getString(R.string.question_kind_rank),
            question.label,
            showLock
        )
        viewBinding.answer.text = buildRankString(answer.answer)
    }

    /**
     * A null answer gives empty text. Items are numbered from 1 in the order the converter returns
     * them, so ["B","A"] becomes "1. B" and "2. A" on separate lines. A null result from the
     * converter throws at the !! below.
     */
    private fun buildRankString(answer: String?): String {
        if (answer == null) return ""
        val answers = JSONConverter.convertJSONToStringArray(answer)
        val sb = StringBuilder()
        for ((index, item) in answers!!.withIndex()) {
            sb.append("${index+1}. $item")
            // A newline goes only between items, so the text never ends with an empty line.
            if (index+1 < answers.size) {
                sb.append("\n")
            }
        }
        return sb.toString()
    }

}
