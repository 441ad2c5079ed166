/*
 * Wraps a socket channel for one live interview room. initalize builds the topic from the
 * interview id, creates the channel with a serialized user payload and registers handlers before
 * the join can run. Incoming messages are deserialized by the handlers and pushed into publish
 * subjects, which callers read through debounced observables. Sends push serialized events back on
 * the same channel, so initalize must be called first because channel is lateinit.
 */
package com.qualafen.prirelor.features.live.incall.daily.websocket

import com.qualafen.prirelor.features.live.incall.daily.websocket.dto.ClientEvent
import com.qualafen.prirelor.features.live.incall.daily.websocket.dto.Interview
import com.qualafen.prirelor.features.live.incall.daily.websocket.dto.Stim
import com.qualafen.prirelor.features.live.incall.daily.websocket.dto.UserNode
import com.qualafen.prirelor.features.live.incall.daily.websocket.json.MessageSerializer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.valvitix.Channel
import org.valvitix.Message
import org.valvitix.Socket
import java.util.concurrent.TimeUnit

class RoomChannelV2(
    private val messageSerializer: MessageSerializer,
    private val isStimShareEnabled: Boolean = false
) {

    /**
     * Publish subjects do not replay, so items emitted before a caller subscribes are lost.
     */
    private val interviewChangedPS = PublishSubject.create<Long>()
    private val newStimPS = PublishSubject.create<Stim>()
    private val clientEventPS = PublishSubject.create<ClientEvent>()
    private lateinit var channel: Channel

    /**
     * Creates the channel and registers handlers at once, but join runs only when the returned
     * Completable is subscribed. For example, interviewId 42 gives the topic
     * "workspace:interview-42-live".
     */
    fun initalize(socket: Socket, interviewId: Long, userId: Long): Completable {
        val topicName = TOPIC_NAME_FORMAT.format(interviewId)
        channel = socket.channel(
            topicName,
            messageSerializer.toMessage(UserNode.forUserId(userId))
        )
        setupSubscriptions()
        return Completable.fromAction { channel.join() }
    }

    private fun setupSubscriptions() {
        channel.on(
            RoomChannelV2.EventType.InterviewStarted.value
        ) { handleInterviewChangedEvent(it) }

        channel.on(
            RoomChannelV2.EventType.InterviewCompleted.value
        ) { handleInterviewChangedEvent(it) }

        // With the flag false, the stim and client-event subjects never emit, although sending
        // those events still works.
        if (isStimShareEnabled) {
            channel.on(
                RoomChannelV2.EventType.Stim.value
            ) { handleStimEvent(it) }
            channel.on(
                EventType.Client.value
            ) { handleClientEvent(it) }

        }

    }

    internal fun handleInterviewChangedEvent(message: Message) {
        val payload = message.payload
        // Started and completed events both emit only the record id. The cast throws if the
        // serializer returns another type.
        val interview = messageSerializer.fromMessage(payload, Interview::class) as Interview
        interviewChangedPS.onNext(interview.record.id)
    }

    internal fun handleStimEvent(message: Message) {
        val payload = message.payload
        val newStim = messageSerializer.fromMessage(payload, Stim::class) as Stim
        newStimPS.onNext(newStim)
    }

    internal fun handleClientEvent(message: Message) {
        val payload = message.payload
        val clientEvent = messageSerializer.fromMessage(payload, ClientEvent::class) as ClientEvent
        clientEventPS.onNext(clientEvent)
    }

    /**
     * Keeps only the last item of a burst: a start followed by a completion within 200 ms yields
     * one id, emitted 200 ms after the last event.
     */
    fun observeInterviewChanged(): Observable<Long> {
        return interviewChangedPS.debounce(200, TimeUnit.MILLISECONDS)
    }

    fun observeStim(): Observable<Stim> {
        return newStimPS.debounce(200, TimeUnit.MILLISECONDS)
    }

    fun observeClientEvent(): Observable<ClientEvent> {
        return clientEventPS.debounce(200, TimeUnit.MILLISECONDS)
    }

    /**
     * Deferred: nothing is pushed until subscribed, and it fails with
     * UninitializedPropertyAccessException if initalize never ran.
     */
    fun sendClientEvent(clientEvent: ClientEvent): Completable = Completable.fromAction {
        channel.push(EventType.Client.value, this.messageSerializer.toMessage(clientEvent))
    }

    fun sendStim(stim: Stim): Completable = Completable.fromAction {
        channel.push(EventType.Stim.value, this.messageSerializer.toMessage(stim))
    }

    /**
     * value is the event name used on the channel for both handlers and pushes.
     */
    enum class EventType(val value: String) {
        PubSub(value = "pubsub"),
        Message(value = "message"),
        Stim(value = "stim"),
        Client(value = "client-event"),
        InterviewStarted(value = "interview_started"),
        InterviewCompleted(value = "interview_completed"),
    }

    companion object {
        private const val TOPIC_NAME_FORMAT = "workspace:interview-%s-live"
    }
}
