/*
 * Shows a free-text answer: the header gets the localized text kind label, the question label and
 * the lock flag, and the answer string goes into the answer view unchanged.
 */
package com.prirelor.researchkit.ui.adapters

import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ResponseAnswerTextBinding

class ResponseTextItemViewHolder(
    val viewBinding: ResponseAnswerTextBinding
) : ResponseAdapter.ViewHolder(viewBinding.root) {

    override fun onBindTo(question: Question, answer: Answer, showLock: Boolean) {
        viewBinding.header.set(
            viewBinding.root.context.getString(R.string.question_kind_text),
            question.label,
            showLock
        )
        viewBinding.answer.text = answer.answer
    }

}
