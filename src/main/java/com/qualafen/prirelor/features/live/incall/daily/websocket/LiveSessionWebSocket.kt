/*
 * Connects the interview's socket, then joins its room channel, as one Completable.
 */
package com.qualafen.prirelor.features.live.incall.daily.websocket

import io.reactivex.Completable
import org.valvitix.Socket

/**
 * The interview's websocket: the socket and the room channel joined on it.
 */
class LiveSessionWebSocket(
    private val socket: Socket,
    val channel: RoomChannelV2,
    private val userId: Long,
    private val interviewId: Long
) {

    /**
     * Nothing happens until subscription. The channel join starts only after socket.connect
     * returns, and an exception from connect ends the Completable with an error.
     */
    fun connect(): Completable = Completable.fromAction { socket.connect() }
        .andThen(channel.initalize(socket, interviewId, userId))

    fun disconnect() {
        socket.disconnect()
    }
}
