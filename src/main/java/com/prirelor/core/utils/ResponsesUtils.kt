package com.prirelor.core.utils

import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question

object ResponsesUtils {

    /**
     * Reformat answers stored in the DB to match the format the API expects:
     *  - Task: null out the text response
     *  - Talk Out Loud: don't return the text response
     */
    fun fixAnswers(responses: List<Pair<Question, Answer>>): List<Pair<Question, Answer>> {
        // Output keeps the input order and length; only the answer's text may change.
        return responses.map { (question, answer) ->
            when {
                // ⬇️ Don't return completed task data ⬇️
                question.kind == QuestionKind.Task -> {
                    question to answer.copy(answer = null)
                }

                // ⬇️ Do not return text response for TOL questions ⬇️
                question.kind == QuestionKind.Text && question.isTalkOutLoudQuestion -> {
                    // Talk Out Loud applies only to Text questions; other kinds keep their text.
                    question to answer.copy(answer = null)
                }

                else -> question to answer
            }
        }
    }
}
