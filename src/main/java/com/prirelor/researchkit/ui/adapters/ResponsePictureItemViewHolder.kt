/*
 * Shows a picture answer in a media preview below the shared header. The header gets the
 * media-response kind label, the question label and the lock flag, and the preview is set not
 * removable.
 */
package com.prirelor.researchkit.ui.adapters

import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ResponseAnswerPictureBinding

class ResponsePictureItemViewHolder(
    val viewBinding: ResponseAnswerPictureBinding
) : ResponseAdapter.ViewHolder(viewBinding.root) {

    override fun onBindTo(question: Question, answer: Answer, showLock: Boolean) {
        viewBinding.header.set(
            viewBinding.root.context.getString(R.string.question_kind_media_response),
            question.label,
            showLock
        )
        viewBinding.preview.showRemovable(false)
        // The media URI comes first and the text answer is the fallback; if both are null, the !!
        // throws NullPointerException.
        viewBinding.preview.set(answer.mediaUri ?: answer.answer!!)
    }

}
