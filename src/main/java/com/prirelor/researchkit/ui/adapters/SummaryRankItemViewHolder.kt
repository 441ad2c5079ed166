/*
 * Renders a ranking answer as numbered lines, with each number shown bold in the app's accent
 * color.
 */
package com.prirelor.researchkit.ui.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.utils.JSONConverter
import com.prirelor.researchkit.R

class SummaryRankItemViewHolder(itemView: View) : SummaryViewHolder(itemView) {
    private val answerView: TextView = itemView.findViewById(R.id.answer_text)

    override fun onBindTo(question: Question, answer: Answer) {
        // A null result from the converter makes ranks!! below throw.
        val ranks = JSONConverter.convertJSONToStringArray(answer.answer)

        val builder = SpannableStringBuilder()
        // Resolved once per bind through the context the base holder shares.
        val teal = ContextCompat.getColor(context, R.color.bk_prirelor)
        for ((i, rank) in ranks!!.withIndex()) {
            // Example: ranks ["Price","Speed"] give "1. Price\n2. Speed\n", with a newline after
            // the last line as well.
            val prefix = "${i + 1}."
            val suffix = "$prefix $rank\n"

            val spannableText = SpannableString(suffix)
            // Both spans cover only the prefix, from 0 to prefix.length: "1." is 2 characters and
            // "10." is 3. Exclusive bounds keep the styling from spreading to text inserted at
            // either edge.
            spannableText.setSpan(
                ForegroundColorSpan(teal),
                0,
                prefix.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                prefix.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(spannableText)
        }

        answerView.text = builder
    }
}
