/*
 * Shows the raw answer string in answer_text for every kind routed to the text row; a null answer
 * shows empty text.
 */
package com.prirelor.researchkit.ui.adapters

import android.view.View
import android.widget.TextView
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R

class SummaryTextItemViewHolder(itemView: View) : SummaryViewHolder(itemView) {
    private val answerView: TextView = itemView.findViewById(R.id.answer_text)

    override fun onBindTo(question: Question, answer: Answer) {
        answerView.text = answer.answer
    }
}
