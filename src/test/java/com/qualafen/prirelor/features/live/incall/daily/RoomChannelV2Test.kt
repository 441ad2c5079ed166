/*
 * Tests RoomChannelV2 end to end against a local StubServer. setUp logs in through the server's
 * GraphQL backend, accepts the first panel assignment and keeps the id of the first interview, so
 * every test runs on an accepted interview. join opens one websocket per user on that interview.
 * It returns only after the server's join reply, so each test starts with its members counted by
 * the server. Only after that does a test subscribe and send. tearDown disconnects every socket
 * before it stops the server.
 */
package com.qualafen.prirelor.features.live.incall.daily

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.google.gson.JsonObject
import com.qualafen.prirelor.features.live.incall.daily.websocket.LiveSessionWebSocket
import com.qualafen.prirelor.features.live.incall.daily.websocket.RoomChannelV2
import com.qualafen.prirelor.features.live.incall.daily.websocket.dto.ClientEvent
import com.qualafen.prirelor.features.live.incall.daily.websocket.dto.Stim
import com.qualafen.prirelor.features.live.incall.daily.websocket.json.JacksonMessageSerializer
import com.qualafen.stubs.StubServer
import io.reactivex.observers.BaseTestConsumer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.valvitix.Socket

/** The interview's room channel over the Phoenix-channels client, against the stand-in server's live topic. */
class RoomChannelV2Test {
    private lateinit var server: StubServer
    /**
     * One Jackson serializer is shared by every channel. Unknown properties are ignored, so
     * payloads with extra fields still decode.
     */
    private val serializer = JacksonMessageSerializer(
        ObjectMapper().registerKotlinModule().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    )
    /**
     * Holds every socket that join opens, so tearDown can disconnect them all, including those of
     * a test that failed midway.
     */
    private val sockets = ArrayList<LiveSessionWebSocket>()
    /**
     * Set by setUp from the interviews query. join passes it to each socket, and the started event
     * of the second test is sent for it.
     */
    private var interviewId = 0L

    @Before
    fun setUp() {
        server = StubServer().start()
        // Log-in goes to the public endpoint without a token. The token it returns authorizes the
        // api calls that follow.
        val token = gql("public", "mutation forToken(\$email: String!, \$password: String!) { tokenAuth(email: \$email, password: \$password) }",
            JsonObject().apply { addProperty("email", "scout@example.test"); addProperty("password", "Password1!") }, null)
            .get("tokenAuth").asString
        val assignment = gql("api", "query panelAssignments { panelAssignments { id } }", JsonObject(), token)
            .getAsJsonArray("panelAssignments")[0].asJsonObject.get("id").asString
        // In the backend, accepting the assignment also moves the interview invited with it from
        // INVITED to the assignment's new status.
        gql("api", "mutation accept(\$id: ID!) { acceptPanelAssignment(panelAssignmentId: \$id) { id } }",
            JsonObject().apply { addProperty("id", assignment) }, token)
        // Index 0 requires the user to have at least one interview. An empty list throws here
        // instead of failing an assertion.
        interviewId = gql("api", "query interviews { interviews { id } }", JsonObject(), token)
            .getAsJsonArray("interviews")[0].asJsonObject.get("id").asLong
    }

    @After
    fun tearDown() {
        sockets.forEach { it.disconnect() }
        server.shutdown()
    }

    private fun gql(endpoint: String, query: String, variables: JsonObject, token: String?): JsonObject {
        // The operation name comes from the query text: for "query panelAssignments { ... }" the
        // second group is panelAssignments. A query without a named operation makes find return
        // null, and the !! then throws.
        val name = Regex("(query|mutation) (\\w+)").find(query)!!.groupValues[2]
        val request = JsonObject().apply { addProperty("query", query); addProperty("operationName", name); add("variables", variables) }
        // Calls the backend directly, not over HTTP. It keeps only the data object of the (status,
        // body) pair, so errors in the body are not checked.
        return server.backend.execute(endpoint, request, token).second.getAsJsonObject("data")
    }

    private fun join(userId: Long): RoomChannelV2 {
        // Builds the socket URL from the HTTP base URL. http becomes ws (and https becomes wss),
        // and socket/websocket is appended.
        val phoenix = Socket(server.baseUrl.replace("http", "ws") + "socket/websocket")
        // Joining answers over the socket later: the channel is waited for, so the server counts it as a member.
        val joined = CountDownLatch(1)
        // Replies on the phoenix topic are skipped. Only an ok reply on another topic, the
        // channel's join, releases the latch.
        phoenix.onMessage { if (it.event == "phx_reply" && it.topic != "phoenix" && it.status == "ok") joined.countDown() }
        val socket = LiveSessionWebSocket(phoenix, RoomChannelV2(serializer, isStimShareEnabled = true), userId, interviewId)
        sockets += socket
        // blockingAwait with a timeout returns false instead of throwing when connecting is slow.
        // The latch assertion below is what decides the test.
        socket.connect().blockingAwait(5, TimeUnit.SECONDS)
        assertTrue(joined.await(15, TimeUnit.SECONDS))
        return socket.channel
    }

    @Test
    fun stimsAndClientEventsReachTheOtherMember() {
        // Two users join the same interview, with ids 7 and 8. Each one sends what the other
        // observes.
        val scout = join(7)
        val moderator = join(8)
        // Both observers subscribe before anything is sent, so neither event can pass before it is
        // watched.
        val stims = scout.observeStim().test()
        val clientEvents = moderator.observeClientEvent().test()

        moderator.sendStim(Stim(boardId = 55, userId = 8)).blockingAwait()
        scout.sendClientEvent(ClientEvent(7, ClientEvent.Type.ScreenShareAccepted)).blockingAwait()

        // awaitCount polls every 10 ms for up to 15 000 ms and returns without failing on timeout.
        // The single() calls below fail if nothing arrived, or if more than one event did.
        stims.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 15_000)
        clientEvents.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 15_000)
        // An equal Stim(55, 8) shows that the payload sent by user 8 came through the serializer
        // both ways.
        assertEquals(Stim(55, 8), stims.values().single())
        assertEquals(ClientEvent.Type.ScreenShareAccepted, clientEvents.values().single().type)
    }

    @Test
    fun interviewStartIsReported() {
        val scout = join(7)
        val changed = scout.observeInterviewChanged().test()
        // The server pushes the event itself, with the interview id as a string and the event name
        // taken from the enum's value.
        server.live.interviewEvent(interviewId.toString(), RoomChannelV2.EventType.InterviewStarted.value)
        changed.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 15_000)
        // The observer reports the interview id as a Long, and it must match the one setUp read.
        assertEquals(interviewId, changed.values().single())
    }
}
