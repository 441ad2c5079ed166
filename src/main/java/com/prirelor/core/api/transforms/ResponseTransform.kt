/*
 * Turns backend responses into (Question, Answer) pairs for the local database, either from a
 * mission snippet or from a list of saved ResponseInput for any missionable. Questions are always
 * built by QuestionTransform with -1L and nulls for the details a response does not carry, while
 * snippet answers come from AnswersTransform.convert.
 */
package com.prirelor.core.api.transforms

import com.prirelor.core.api.model.Response
import com.prirelor.core.api.model.ResponseInput
import com.prirelor.core.api.model.Snippet
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.google.gson.Gson

object ResponseTransform {
    /**
     * Each response of the snippet as its question and answer.
     */
    @JvmStatic
    fun transform(snippet: Snippet): List<Pair<Question, Answer>> {
        // Every pair of a snippet is keyed by the snippet's part id with the type "mission", not
        // by a mission id.
        val partId = snippet.part.id
        // Responses with no question, or whose question has no kind, are dropped, and a null
        // responses list gives an empty result.
        return snippet.responses.orEmpty().filter { it.question?.kind != null }.map { response ->
            val question = QuestionTransform.transform(response.question, partId, "mission", -1L, null, null, null, null)
            Pair(question, AnswersTransform.convert(partId, "mission", response))
        }
    }

    /**
     * Each saved response of a screener or scooter submission as its question (known only by id)
     * and answer; several answers are kept as a JSON array.
     */
    @JvmStatic
    fun transform(responses: List<ResponseInput>, missionableId: Long, missionableType: String): List<Pair<Question, Answer>> =
        responses.map { response ->
            val question = QuestionTransform.transform(
                Response.Question(response.questionId, null, null, null),
                missionableId, missionableType, -1L, null, null, null, null
            )
            // One answer is stored as it is, two such as a and b become the JSON text ["a","b"],
            // and an empty list leaves answer null.
            val answer = Answer(
                missionableId = missionableId,
                missionableType = missionableType,
                questionId = response.questionId,
                answer = response.answers.singleOrNull() ?: response.answers.takeIf { it.isNotEmpty() }?.let { Gson().toJson(it) },
                latitude = response.latitude,
                longitude = response.longitude,
                timeZone = response.timeZone,
                profileValue = response.profileValue,
            )
            Pair(question, answer)
        }
}
