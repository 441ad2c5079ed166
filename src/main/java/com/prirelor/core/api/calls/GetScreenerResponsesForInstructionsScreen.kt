/*
 * Loads the scout's screener submission through a blocking REST call. Its responses go to
 * ResponseTransform, tagged with the screener id and the respondable kind "screener", which pairs
 * each answer with its question.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.body.GetScreenerResponsesForInstructionsScreenBody
import com.prirelor.core.api.transforms.ResponseTransform
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import io.reactivex.Single
import javax.inject.Inject

/**
 * The scout's answers to the screener so far, each with its question, for the instructions screen.
 */
class GetScreenerResponsesForInstructionsScreen @Inject constructor(private val api: PrirelorApi) {

    fun execute(screenerId: Long): Single<List<Pair<Question, Answer>>> = Single.fromCallable {
        val response = api.getScreenerSubmissionForInstructionsScreen(
            GetScreenerResponsesForInstructionsScreenBody(screenerId)
        ).execute()
        // Only the HTTP status gates the reply here. A null body, or a missing submission or
        // responses list, throws a single generic exception.
        val responses = response.body()?.takeIf { response.isSuccessful }?.data?.submissions?.firstOrNull()?.responses
            ?: throw Exception("Get Screener Submissions for Instructions Screen Call failed")
        ResponseTransform.transform(responses, screenerId, "screener")
    }
}
