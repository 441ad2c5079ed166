/*
 * Shows a video answer in a VideoPreviewView with removal turned off.
 */
package com.prirelor.researchkit.ui.adapters

import android.view.View
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.ui.widget.VideoPreviewView

class SummaryVideoItemViewHolder(itemView: View) : SummaryViewHolder(itemView) {
    private val videoPreviewView: VideoPreviewView = itemView.findViewById(R.id.video_preview)

    override fun onBindTo(question: Question, answer: Answer) {
        // Each URI falls back to the answer text on its own, so a video with a mediaUri but no
        // coverUri uses the answer text as its cover.
        val localUri = answer.mediaUri ?: answer.answer!!
        val coverUri = answer.coverUri ?: answer.answer!!

        videoPreviewView.showRemovable(false)
        videoPreviewView.set(localUri, coverUri)
    }
}
