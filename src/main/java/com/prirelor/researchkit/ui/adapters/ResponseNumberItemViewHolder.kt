/*
 * Shows a number answer in a response list: the shared header gets the localized number kind
 * label, the question label and the lock flag, and the stored answer string is then shown
 * unchanged.
 */
package com.prirelor.researchkit.ui.adapters

import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ResponseAnswerNumberBinding

class ResponseNumberItemViewHolder(
    val viewBinding: ResponseAnswerNumberBinding
) : ResponseAdapter.ViewHolder(viewBinding.root) {

    override fun onBindTo(question: Question, answer: Answer, showLock: Boolean) {
        viewBinding.header.set(
            viewBinding.root.context.getString(R.string.question_kind_number),
            question.label,
            showLock
        )
        viewBinding.answer.text = answer.answer
    }

}
