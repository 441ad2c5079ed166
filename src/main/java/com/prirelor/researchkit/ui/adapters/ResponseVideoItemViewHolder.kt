/*
 * Shows a video answer in a media preview below the header, which uses the same media-response
 * kind label as pictures. The preview is set not removable.
 */
package com.prirelor.researchkit.ui.adapters

import android.net.Uri
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ResponseAnswerVideoBinding

class ResponseVideoItemViewHolder(
    val viewBinding: ResponseAnswerVideoBinding
) : ResponseAdapter.ViewHolder(viewBinding.root) {

    override fun onBindTo(question: Question, answer: Answer, showLock: Boolean) {
        viewBinding.header.set(
            viewBinding.root.context.getString(R.string.question_kind_media_response),
            question.label,
            showLock
        )
        viewBinding.preview.showRemovable(false)
        // The media URI comes first and the text answer is the fallback; if both are null, the !!
        // throws. The preview gets the parsed URI back as a string.
        val uri = Uri.parse(answer.mediaUri ?: answer.answer!!)
        viewBinding.preview.set(uri.toString())
    }

}
