/*
 * Implements LiveRemoteRepo by exposing remote calls as RxJava Singles. Interview and board
 * lookups delegate to use cases taken from Providers. Participant and test-room calls each build a
 * fresh call object around the shared api, run execute(), and emit getResult() on success or an
 * Exception on failure. The blocking execute() runs on whatever thread subscribes, since no
 * scheduler is applied here.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.calls.AddParticipant
import com.prirelor.core.api.calls.GetLiveTestRoom
import com.prirelor.core.api.calls.UpdateParticipant
import com.prirelor.core.api.model.Board
import com.prirelor.core.api.model.Interview
import com.prirelor.core.api.model.LiveTestRoom
import com.prirelor.core.api.model.Participant
import com.prirelor.core.use.GetInterviewApiUseCase
import com.prirelor.core.use.GetPanelBoardsUseCase

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Provider

class LiveRemoteRepoImpl @Inject constructor(
    private val api: PrirelorApi,
    private val getInterviewApiUseCase: Provider<GetInterviewApiUseCase>,
    private val getPanelBoardsCaseProvider: Provider<GetPanelBoardsUseCase>
) : LiveRemoteRepo {

    /**
     * Provider.get() is called on each request, so the use case is resolved when the call is made,
     * not at construction.
     */
    override fun getInterview(panelId: Long, interviewId: Long): Single<Interview> =
        getInterviewApiUseCase.get().getInterview(panelId, interviewId)

    override fun addParticipant(identity: String, interviewId: Long): Single<Participant> =
        Single.create { subscriber ->
            val mutation = AddParticipant(api)
            if (mutation.execute(identity, interviewId)) {
                // The !! relies on a successful execute leaving a non-null result; if it is null,
                // the exception thrown inside create is delivered to onError.
                subscriber.onSuccess(mutation.getResult()!!)
            } else {
                // tryOnError does nothing if the subscriber has already been disposed, so the
                // error is not reported as undeliverable.
                subscriber.tryOnError(Exception("addParticipant mutation failed"))
            }
        }

    override fun updateParticipant(identity: String, interviewId: Long, participantSid: String): Single<Participant> =
        Single.create { subscriber ->
            val mutation = UpdateParticipant(api)
            // Same flow as addParticipant, with the participant SID passed as well.
            if (mutation.execute(identity, interviewId, participantSid)) {
                subscriber.onSuccess(mutation.getResult()!!)
            } else {
                subscriber.tryOnError(Exception("updateParticipant mutation failed"))
            }
        }

    override fun getBoard(panelId: Long, boardId: Long): Single<Board> =
        getPanelBoardsCaseProvider.get().getPanelBoard(panelId, boardId)

    /** Gets the interview's test room. */
    override fun getTestRoom(interviewId: Long): Single<LiveTestRoom> =
        Single.create { subscriber ->
            val query = GetLiveTestRoom(api)
            // A failed query yields a generic Exception; the cause from the query object is not
            // carried over.
            if (query.execute(interviewId)) {
                subscriber.onSuccess(query.getResult()!!)
            } else {
                subscriber.tryOnError(Exception("getLiveTestRoom query failed"))
            }
        }
}
