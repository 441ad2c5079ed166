/*
 * Each call returns an Rx Single, so it runs when subscribed and yields one result or an error.
 */
package com.qualafen.prirelor.features.live.incall.daily.service

import com.prirelor.core.api.model.Board
import com.prirelor.core.api.model.Interview
import com.prirelor.graphql.core.api.JoinRoomMutation
import com.prirelor.graphql.core.api.UpdateParticipantForDailyMutation
import io.reactivex.Single

/**
 * Remote calls of a live interview on the Daily path.
 */
interface LiveRemoteRepo {

    /**
     * Takes the panel id together with the interview id to fetch the interview.
     */
    fun getInterview(panelId: Long, interviewId: Long): Single<Interview>

    /** Joins the interview's room as the scout; gives the access token for the call. */
    fun joinRoom(interviewId: Long): Single<JoinRoomMutation.JoinRoom>

    /** Tells the backend the call's session id of the scout. */
    fun updateParticipant(interviewId: Long, participantSid: String): Single<UpdateParticipantForDailyMutation.UpdateParticipant>

    /**
     * A board is fetched by its own id within the given panel.
     */
    fun getBoard(panelId: Long, boardId: Long): Single<Board>
}
