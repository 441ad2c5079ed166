/*
 * Shows a profile answer, stored as a JSON array of strings, as a single comma-separated line
 * below the header that carries the profile kind label.
 */
package com.prirelor.researchkit.ui.adapters

import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ResponseAnswerTextBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ResponseProfileItemViewHolder(
    val viewBinding: ResponseAnswerTextBinding
) : ResponseAdapter.ViewHolder(viewBinding.root) {

    override fun onBindTo(question: Question, answer: Answer, showLock: Boolean) {
        viewBinding.header.set(
            viewBinding.root.context.getString(R.string.question_kind_profile),
            question.label,
            showLock
        )
        viewBinding.answer.text = buildProfileString(answer.answer)
    }

    /**
     * A null answer gives empty text. Otherwise Gson parses the JSON array and the items are
     * joined in order, so ["red","blue","green"] becomes "red, blue, green". A string that is not
     * a JSON array makes Gson throw.
     */
    private fun buildProfileString(answer: String?): String {
        if (answer == null) return ""
        val typeToken = object : TypeToken<Array<String>?>() {}.type
        val answers: Array<String> = Gson().fromJson<Array<String>>(answer, typeToken)
        val sb = StringBuilder()
        for ((index, item) in answers.withIndex()) {
            sb.append(item)
            // The separator is skipped after the last item, so there is no trailing comma.
            if (index != answers.size - 1) {
                sb.append(", ")
            }
        }
        return sb.toString()
    }
}
