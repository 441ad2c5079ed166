/*
 * Fetches a scooter's submission responses over the REST API with a blocking call inside
 * Single.create. It turns the first submission's responses into question and answer pairs. Every
 * failure path ends in tryOnError, and caught exceptions are logged first.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.body.GetScooterResponsesForInstructionsScreenBody
import com.prirelor.core.api.transforms.ScooterResponseTransform
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class GetScooterResponsesForInstructionsScreen @Inject constructor(private val api: PrirelorApi) {

    fun execute(scooterId: Long): Single<List<Pair<Question, Answer>>> {
        // execute() runs synchronously on whichever thread subscribes, since no scheduler is set
        // here.
        return Single.create<List<Pair<Question, Answer>>> { emitter ->
            try {
                val response =
                    api.getScooterSubmissionForInstructionsScreen(
                        GetScooterResponsesForInstructionsScreenBody(scooterId)
                    ).execute()


                if (!response.isSuccessful) {
                    emitter.tryOnError(Exception("Get Scooter Submissions for Instructions Screen Call failed"))
                    return@create
                }

                // The elvis branch runs only when the chain is null: a null body, data,
                // submissions or responses, or an empty submissions list. onSuccess returns Unit,
                // so it never triggers that branch.
                response.body()
                    ?.data
                    ?.submissions
                    ?.firstOrNull()
                    ?.responses
                    ?.let { responses ->
                        emitter.onSuccess(ScooterResponseTransform.transform(responses, scooterId))
                    } ?: emitter.tryOnError(Exception("Get Scooter Submissions for Instructions Screen Call failed"))

            } catch (e: Exception) {
                Timber.e(e, "Get Scooter Submissions for Instructions Screen Call failed")
                emitter.tryOnError(e)
            }
        }
    }
}
