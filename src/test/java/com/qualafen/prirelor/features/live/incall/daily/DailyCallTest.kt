/*
 * Drives DailyCall over the call client in the JVM, checking its two outputs after each action.
 * setUp creates and inits the call, records every ConnectionEvent in a list, and keeps the latest
 * RoomState in a closure that state() reads. The results arrive through work posted to the main
 * looper, so each test idles it before asserting. Each test connects to a URL, acts on the call,
 * idles and asserts on both outputs.
 */
package com.qualafen.prirelor.features.live.incall.daily

import android.content.Intent
import android.os.Looper
import co.torvavel.CallClient
import org.robolectric.RuntimeEnvironment
import com.qualafen.prirelor.features.live.incall.daily.service.call.ConnectionEvent
import com.qualafen.prirelor.features.live.incall.daily.service.call.DailyCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Daily call of a live interview over the call client and its stand-in core: join, toggles, screen share, leave. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DailyCallTest {
    private lateinit var call: DailyCall
    private val events = ArrayList<ConnectionEvent>()
    /**
     * Reads the most recent RoomState; the !! throws if roomState has not emitted yet.
     */
    private lateinit var state: () -> DailyCall.RoomState

    @Before
    fun setUp() {
        call = DailyCall(RuntimeEnvironment.getApplication())
        // init must succeed before subscribing, since the observables come from the initialised
        // call.
        assertTrue(call.init())
        call.observeConnectionState().subscribe { events += it }
        var last: DailyCall.RoomState? = null
        call.roomState.subscribe { last = it }
        state = { last!! }
    }

    /**
     * Runs every main-looper task that is due now, without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun joinsTogglesSharesAndLeaves() {
        call.connect("https://rooms.example/interview-1", "token")
        idle()
        assertTrue(call.isConnected())
        assertTrue(state().connected)
        // Exactly one event after joining, and it must be Connected.
        assertTrue(events.single() is ConnectionEvent.Connected)
        assertTrue(call.getLocalParticipant()!!.info.isLocal)
        assertFalse(state().scoutCameraMuted)
        assertFalse(state().scoutAudioMuted)
        assertTrue(state().usingFrontCamera)

        call.enableVideo(false)
        call.enableAudio(false)
        idle()
        assertTrue(state().scoutCameraMuted)
        assertTrue(state().scoutAudioMuted)

        call.switchCamera()
        idle()
        assertFalse(call.isUsingFrontCamera())
        assertFalse(state().usingFrontCamera)

        call.startScreenShare(0, Intent())
        idle()
        assertEquals(ConnectionEvent.ScreenShareStarted, events.last())
        assertTrue(state().scoutScreenTrack != null)
        call.stopScreenShare()
        idle()
        assertEquals(ConnectionEvent.ScreenShareEnded, events.last())

        call.disconnect()
        idle()
        assertFalse(call.isConnected())
        assertFalse(state().connected)
    }

    @Test
    fun aRoomThatIsNoUrlIsNotJoined() {
        // The URL lacks an http(s) scheme, so the join is refused: no connection and no event.
        call.connect("not a room", "token")
        idle()
        assertFalse(call.isConnected())
        assertTrue(events.isEmpty())
    }

    @Test
    fun backgroundingStopsPublishingTheCamera() {
        call.connect("https://rooms.example/interview-1", "token")
        idle()
        call.notifyAppBackgrounded()
        idle()
        assertTrue(state().scoutCameraMuted)
        call.notifyAppForegrounded()
        idle()
        assertFalse(state().scoutCameraMuted)
    }

    @Test
    fun aCameraTurnedOffStaysOffAfterTheAppReturns() {
        call.connect("https://rooms.example/interview-1", "token")
        idle()
        call.enableVideo(false)
        // No idle between the three calls, so all of them are queued before the looper runs; the
        // camera must still end up muted.
        call.notifyAppBackgrounded()
        call.notifyAppForegrounded()
        idle()
        assertTrue(state().scoutCameraMuted)
    }

    @Test
    fun aLeftCallsClientIsDestroyed() {
        call.connect("https://rooms.example/interview-1", "token")
        idle()
        call.disconnect()
        idle()
        val left = state()
        // Reaches the client through CallClient.staticClient after leaving; assertSame compares
        // identity, so any new RoomState emission would fail the test.
        CallClient.staticClient.onCameraDisconnected()
        idle()
        assertSame(left, state())
    }
}
