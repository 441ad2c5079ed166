/*
 * Shows a scale answer: the header gets the localized scale kind label, the question label and the
 * lock flag, and the raw answer string is shown without any formatting.
 */
package com.prirelor.researchkit.ui.adapters

import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ResponseAnswerScaleBinding

class ResponseScaleItemViewHolder(
    val viewBinding: ResponseAnswerScaleBinding
) : ResponseAdapter.ViewHolder(viewBinding.root) {

    override fun onBindTo(question: Question, answer: Answer, showLock: Boolean) {
        viewBinding.header.set(
            viewBinding.root.context.getString(R.string.question_kind_scale),
            question.label,
            showLock
        )
        viewBinding.answer.text = answer.answer
    }

}
