/*
 * Binds a TOL question row that shows only the shared header, with the localized TOL kind label,
 * the question label and the lock flag. The answer argument is never read.
 */
package com.prirelor.researchkit.ui.adapters

import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ResponseNoAnswerBinding

class ResponseTOLItemViewHolder(
    val viewBinding: ResponseNoAnswerBinding
) : ResponseAdapter.ViewHolder(viewBinding.root) {

    override fun onBindTo(question: Question, answer: Answer, showLock: Boolean) {
        viewBinding.header.set(
            viewBinding.root.context.getString(R.string.question_kind_tol),
            question.label,
            showLock
        )
    }

}
