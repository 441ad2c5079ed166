/*
 * Gives the live-call code its server calls: loading an interview, joining the interview's call
 * room, updating the caller's participant record and loading a panel board. Three of them hand off
 * to use cases, while joining the room runs its own GraphQL mutation.
 */
package com.qualafen.prirelor.features.live.incall.daily.service

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.UpdateParticipantForDaily
import com.prirelor.core.api.model.Board
import com.prirelor.core.api.model.Interview
import com.prirelor.core.api.rxSingle
import com.prirelor.core.use.GetInterviewApiUseCase
import com.prirelor.core.use.GetPanelBoardsUseCase
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.JoinRoomMutation
import com.prirelor.graphql.core.api.UpdateParticipantForDailyMutation
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

/**
 * Each Provider's get() is called inside the method, so the use cases are resolved only when a
 * request is made, not when this repo is built.
 */
class LiveRemoteRepoImpl @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers,
    private val getInterviewApiUseCase: Provider<GetInterviewApiUseCase>,
    private val getPanelBoardsUseCase: Provider<GetPanelBoardsUseCase>,
    private val updateParticipantForDaily: Provider<UpdateParticipantForDaily>
) : LiveRemoteRepo {

    override fun getInterview(panelId: Long, interviewId: Long): Single<Interview> =
        getInterviewApiUseCase.get().getInterview(panelId, interviewId)

    /**
     * The interview id goes to the mutation as a string, so 42 becomes "42". The result is the
     * joinRoom field of the response data, whose access token DailySessionImplV2 connects with.
     */
    override fun joinRoom(interviewId: Long): Single<JoinRoomMutation.JoinRoom> =
        apollo.api.mutation(JoinRoomMutation(interviewId.toString()))
            .rxSingle(rxSchedulers.io)
            .map { it.dataAssertNoErrors.joinRoom }

    override fun updateParticipant(interviewId: Long, participantSid: String): Single<UpdateParticipantForDailyMutation.UpdateParticipant> =
        updateParticipantForDaily.get().execute(interviewId, participantSid)

    override fun getBoard(panelId: Long, boardId: Long): Single<Board> =
        getPanelBoardsUseCase.get().getPanelBoard(panelId, boardId)
}
