/*
 * Gathers instruction data and stored question/answer responses for scooters, screeners, mission
 * parts and snippets behind one injected class. Each method hands the work to its own API call or
 * use case and adds subscribeOn on the io scheduler. The methods share no state, so they can be
 * called in any order. Snippet responses are the only ones transformed here: the snippet Single is
 * mapped through ResponseTransform into question/answer pairs, while the scooter and screener use
 * cases already return pairs.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetPartInstructions
import com.prirelor.core.api.calls.GetScooterInstructions
import com.prirelor.core.api.calls.GetScreenerInstructions
import com.prirelor.core.api.transforms.ResponseTransform
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.ForAssignmentsQuery
import com.prirelor.graphql.core.api.GetScooterInstructionsQuery
import com.prirelor.graphql.core.api.GetScreenerInstructionsQuery
import io.reactivex.Single
import javax.inject.Inject

class InstructionsInteractor @Inject constructor(
    private val getScooterInstructions: GetScooterInstructions,
    private val getScreenerInstructions: GetScreenerInstructions,
    private val getPartInstructions: GetPartInstructions,
    private val getScooterResponses: GetScooterResponsesForInstructionsScreenUseCase,
    private val getScreenerResponses: GetScreenerResponsesForInstructionsScreenUseCase,
    private val getSnippetUseCase: GetSnippetUseCase,
    private val rxSchedulers: RxSchedulers
) {

    fun getForScooter(scooterId: Long): Single<GetScooterInstructionsQuery.Scooter> {
        return getScooterInstructions.execute(scooterId).subscribeOn(rxSchedulers.io)
    }

    fun getForScreener(screenerId: Long): Single<GetScreenerInstructionsQuery.Screener> {
        return getScreenerInstructions.execute(screenerId).subscribeOn(rxSchedulers.io)
    }

    /**
     * The id is a mission id, and the result is the mission type from the assignments query.
     */
    fun getForPart(missionId: Long): Single<ForAssignmentsQuery.Mission> {
        return getPartInstructions.execute(missionId).subscribeOn(rxSchedulers.io)
    }

    /**
     * Both ids are needed because the snippet is looked up within its mission before its responses
     * are turned into pairs.
     */
    fun getResponsesForSnippet(missionId: Long, snippetId: Long): Single<List<Pair<Question, Answer>>> {
        return getSnippetUseCase.get(missionId, snippetId).map { ResponseTransform.transform(it) }
            .subscribeOn(rxSchedulers.io)
    }

    fun getResponsesForScooter(scooterId: Long): Single<List<Pair<Question, Answer>>> {
        return getScooterResponses.get(scooterId).subscribeOn(rxSchedulers.io)
    }

    fun getResponsesForScreener(screenerId: Long): Single<List<Pair<Question, Answer>>> {
        return getScreenerResponses.get(screenerId).subscribeOn(rxSchedulers.io)
    }
}
