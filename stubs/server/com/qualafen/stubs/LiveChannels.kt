// Stand-in for the backend's live-interview websocket: the Phoenix channels protocol (JSON objects
// {topic, event, payload, ref}, or the [join_ref, ref, topic, event, payload] arrays of protocol 2.0) on the topic
// `workspace:interview-<id>-live`. Joins are answered, pushes (stim, client-event) go to the other members of the
// topic, and the interview's start and end are pushed as `interview_started` / `interview_completed`.
package com.qualafen.stubs

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class LiveChannels(private val backend: Backend) {
    private class Member(val socket: WebSocket, val arrays: Boolean, val joinRef: String?)

    private val topics = HashMap<String, MutableList<Member>>()

    /** A listener for one socket; [token] is the `token` query parameter of the socket URL, if any. */
    fun listener(token: String?): WebSocketListener = object : WebSocketListener() {
        /**
         * Only text frames reach handle; binary frames, which the Phoenix protocol 2.0 serializer
         * also accepts for pushes, fall to the listener's default and are dropped here.
         */
        override fun onMessage(webSocket: WebSocket, text: String) = handle(webSocket, token, JsonParser.parseString(text))
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { leaveAll(webSocket); webSocket.close(1000, null) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = leaveAll(webSocket)
    }

    /** Pushes [event] about interview [interviewId] to every socket joined to its topic. */
    fun interviewEvent(interviewId: String, event: String) {
        val topic = "workspace:interview-$interviewId-live"
        synchronized(this) { topics[topic]?.toList() }?.forEach { send(it, topic, event, interviewPayload(interviewId), null) }
    }

    /** The payload of `interview_started` / `interview_completed`: the Interview DTO of the app's RoomChannelV2. */
    private fun interviewPayload(interviewId: String) =
        jsonOf("name" to "interview", "record" to jsonOf("id" to interviewId.toLong(), "type" to "Interview"))

    private fun handle(ws: WebSocket, token: String?, msg: JsonElement) {
        val arrays = msg.isJsonArray
        val a = if (arrays) msg.asJsonArray else null
        val o = if (arrays) null else msg.asJsonObject
        fun field(i: Int, k: String): JsonElement? = (if (a != null) a.get(i) else o!!.get(k))?.takeIf { !it.isJsonNull }
        val joinRef = field(0, "join_ref")?.asString
        val ref = field(1, "ref")?.asString
        val topic = field(2, "topic")?.asString ?: return
        val event = field(3, "event")?.asString ?: return
        val payload = field(4, "payload") ?: JsonObject()
        val me = Member(ws, arrays, joinRef ?: ref)
        fun reply(status: String, response: JsonObject = JsonObject()) =
            send(me, topic, "phx_reply", jsonOf("status" to status, "response" to response), ref)
        when {
            topic == "phoenix" && event == "heartbeat" -> reply("ok")
            event == "phx_join" -> {
                val interviewId = Regex("workspace:interview-(\\d+)-live").matchEntire(topic)?.groupValues?.get(1)
                val status = interviewId?.let { backend.interviewStatus(it, token) }
                if (status == null) {
                    reply("error", jsonOf("reason" to "unmatched topic"))
                    return
                }
                synchronized(this) { topics.getOrPut(topic) { ArrayList() }.apply { removeAll { it.socket == ws }; add(me) } }
                reply("ok")
                // A socket that joins after the interview started or ended is told so at once.
                val now = mapOf("STARTED" to "interview_started", "COMPLETED" to "interview_completed")[status]
                if (now != null) send(me, topic, now, interviewPayload(interviewId), null)
            }
            event == "phx_leave" -> { synchronized(this) { topics[topic]?.removeAll { it.socket == ws } }; reply("ok") }
            else -> {
                val joined = synchronized(this) { topics[topic]?.toList() }
                if (joined == null || joined.none { it.socket == ws }) {
                    reply("error", jsonOf("reason" to "unmatched topic"))
                    return
                }
                reply("ok")
                joined.filter { it.socket != ws }.forEach { send(it, topic, event, payload, null) }
            }
        }
    }

    private fun send(m: Member, topic: String, event: String, payload: JsonElement, ref: String?) {
        val text = if (m.arrays) listOf(m.joinRef, ref, topic, event, payload).toJson()
        else jsonOf("topic" to topic, "event" to event, "payload" to payload, "ref" to ref)
        m.socket.send(text.toString())
    }

    private fun leaveAll(ws: WebSocket) = synchronized(this) { topics.values.forEach { list -> list.removeAll { it.socket == ws } } }
}
