/*
 * Fills the answer text with a fixed still-processing message for media answers that have no media
 * yet. It ignores the contents of the question and the answer.
 */
package com.prirelor.researchkit.ui.adapters

import android.view.View
import android.widget.TextView
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R

class SummaryMissingMediaItemViewHolder(itemView: View) : SummaryViewHolder(itemView) {
    private val answerView: TextView = itemView.findViewById(R.id.answer_text)

    override fun onBindTo(question: Question, answer: Answer) {
        answerView.text = answerView.context.getString(R.string.media_still_processing)
    }
}
