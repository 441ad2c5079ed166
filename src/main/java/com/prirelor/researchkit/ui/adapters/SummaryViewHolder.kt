/*
 * Base holder for every summary row. bindTo renders the question label as markdown into the
 * question view, then calls the subclass's onBindTo to fill in the answer.
 */
package com.prirelor.researchkit.ui.adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.utils.Utilities

abstract class SummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    protected val context: Context = itemView.context
    /**
     * Every layout the adapter inflates must contain a view with id question, because this lookup
     * runs for every holder.
     */
    private val questionView: TextView = itemView.findViewById(R.id.question)

    fun bindTo(question: Question, answer: Answer) {
        // Set the question text
        Utilities.applyMarkdown(context, questionView, question.label)

        onBindTo(question, answer)
    }

    protected abstract fun onBindTo(question: Question, answer: Answer)
}
