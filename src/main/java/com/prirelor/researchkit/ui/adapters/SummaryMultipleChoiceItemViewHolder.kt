/*
 * Shows a multiple-choice answer, stored as a JSON array of strings, as one comma-separated line.
 */
package com.prirelor.researchkit.ui.adapters

import android.view.View
import android.widget.TextView
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SummaryMultipleChoiceItemViewHolder(itemView: View) : SummaryViewHolder(itemView) {
    private val answerView: TextView = itemView.findViewById(R.id.answer_text)

    override fun onBindTo(question: Question, answer: Answer) {
        answerView.text = buildMultipleChoiceString(answer.answer!!)
    }

    private fun buildMultipleChoiceString(answer: String): String {

        // The TypeToken gives Gson the Array<String> target type for parsing.
        val listType = object : TypeToken<Array<String>>() {

        }.type

        // Malformed JSON makes Gson throw, and onBindTo's !! requires a non-null answer string.
        val answerArray = Gson().fromJson<Array<String>>(answer, listType)

        val sb = StringBuilder()
        // Example: ["Red","Blue","Green"] gives "Red, Blue, Green". The separator is skipped after
        // the last entry, and an empty array gives an empty string.
        for (i in answerArray.indices) {
            sb.append(answerArray[i])
            if (i != answerArray.size - 1) {
                sb.append(", ")
            }
        }

        return sb.toString()
    }
}
