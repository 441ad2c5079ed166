/*
 * Joins a per-interview channel on a Socket and turns its events into Rx streams, and also pushes
 * stims and client events back onto it. initalize must run first: it creates the channel,
 * registers handlers, and returns a Completable that joins when subscribed. Incoming payloads are
 * deserialized through MessageSerializer into PublishSubjects, which observers read through 200 ms
 * debounced streams. Stim and client events are only listened to when stim sharing is enabled;
 * interview start and completion are always listened to.
 */
package com.qualafen.prirelor.features.live.incall.twilio.websocket

import com.fasterxml.jackson.databind.JsonNode
import com.qualafen.prirelor.features.live.incall.twilio.websocket.dto.ClientEvent
import com.qualafen.prirelor.features.live.incall.twilio.websocket.dto.Interview
import com.qualafen.prirelor.features.live.incall.twilio.websocket.dto.Stim
import com.qualafen.prirelor.features.live.incall.twilio.websocket.dto.UserNode
import com.qualafen.prirelor.features.live.incall.twilio.websocket.json.MessageSerializer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.valvitix.channels.Channel
import org.valvitix.channels.Envelope
import org.valvitix.channels.Socket

class RoomChannelV2(
    private val messageSerializer: MessageSerializer,
    private val isStimShareEnabled: Boolean = false
) {
    /**
     * Set only by initalize; calling sendStim or sendClientEvent before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channel: Channel
    /**
     * PublishSubjects replay nothing, so observers only see events emitted after they subscribe.
     */
    private val interviewChangedPS = PublishSubject.create<Long>()
    private val newStimPS = PublishSubject.create<Stim>()
    private val clientEventPS = PublishSubject.create<ClientEvent>()

    fun initalize(
        socket: Socket,
        interviewId: Long,
        userId: Long
    ): Completable {
        // The topic is built from the interview id, for example 42 gives
        // "workspace:interview-42-live", and the join payload is the serialized user node.
        channel = socket.chan(
            String.format(TOPIC_NAME_FORMAT, interviewId),
            messageSerializer.toJsonNode(UserNode.forUserId(userId))
        )
        // Handlers are registered before join, so events the server sends right after joining
        // already have a listener.
        setupSubscriptions()
        return Completable.fromAction {
            channel.join()
        }
    }

    private fun setupSubscriptions() {
        channel.on(EventType.InterviewStarted.value, ::handleInterviewChangedEvent)
        channel.on(EventType.InterviewCompleted.value, ::handleInterviewChangedEvent)
        // When disabled, stim and client events are never subscribed, so observeStim and
        // observeClientEvent never emit.
        if (isStimShareEnabled) {
            channel.on(EventType.Stim.value, ::handleStimEvent)
            channel.on(EventType.Client.value, ::handleClientEvent)
        }
    }

    /**
     * Started and completed events share this handler and emit only the interview id, so observers
     * cannot tell them apart; envelopes without a payload are dropped.
     */
    private fun handleInterviewChangedEvent(envelope: Envelope) {
        envelope.payload?.let {
            val interview = messageSerializer.fromJsonNode(it, Interview::class) as Interview
            interviewChangedPS.onNext(interview.record.id)
        }
    }

    private fun handleStimEvent(envelope: Envelope) {
        envelope.payload?.let {
            val newStim = messageSerializer.fromJsonNode(it, Stim::class) as Stim
            newStimPS.onNext(newStim)
        }
    }

    private fun handleClientEvent(envelope: Envelope) {
        envelope.payload?.let {
            val clientEvent = messageSerializer.fromJsonNode(it, ClientEvent::class) as ClientEvent
            clientEventPS.onNext(clientEvent)
        }
    }

    fun observeInterviewChanged(): Observable<Long> {
        // Debounce emits only the last value of a burst: a start followed by a completion 50 ms
        // later yields only the second id.
        return interviewChangedPS.debounce(200, TimeUnit.MILLISECONDS)
    }

    fun observeStim(): Observable<Stim> {
        // Distinct stims arriving within 200 ms of each other collapse to the last one.
        return newStimPS.debounce(200, TimeUnit.MILLISECONDS)
    }

    fun observeClientEvent(): Observable<ClientEvent> {
        return clientEventPS.debounce(200, TimeUnit.MILLISECONDS)
    }

    /**
     * @param clientEvent event pushed on the channel when the Completable runs.
     */
    fun sendClientEvent(clientEvent: ClientEvent): Completable {
        return Completable.fromAction {
            channel.push(EventType.Client.value, messageSerializer.toJsonNode(clientEvent))
        }
    }

    /**
     * The push happens on each subscription, not when sendStim is called.
     */
    fun sendStim(stim: Stim): Completable = Completable.fromAction {
        channel.push(EventType.Stim.value, messageSerializer.toJsonNode(stim))
    }

    /**
     * Event names used on the room channel.
     */
    enum class EventType(val value: String) {
        PubSub("pubsub"),
        Message("message"),
        Stim("stim"),
        Client("client-event"),
        InterviewStarted("interview_started"),
        InterviewCompleted("interview_completed")
    }

    companion object {
        private const val TOPIC_NAME_FORMAT = "workspace:interview-%s-live"
    }
}
