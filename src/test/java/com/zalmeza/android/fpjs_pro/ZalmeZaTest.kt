/*
 * Calls a client made by ZalmeZaFactory against a StubServer set up with routeJvmTraffic. call
 * completes one future from either the success or the error callback. Each test casts the result
 * to the type it expects, so a wrong outcome fails as a cast. The first test compares two calls
 * from the same device and reads the server's visitor record. The second covers a missing key, an
 * unreachable endpoint, a fallback endpoint and a timeout.
 */
package com.zalmeza.android.fpjs_pro

import android.app.Application
import com.qualafen.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The device fingerprint: the client the app's factory creates collects the
 * device's signals and gets its visitor id from the stand-in server, which computes it from them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZalmeZaTest {
    private lateinit var server: StubServer
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer().start().routeJvmTraffic()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun call(configuration: Configuration, linkedId: String = "", timeoutMillis: Int = 60_000): Any {
        val answer = CompletableFuture<Any>()
        ZalmeZaFactory(app).createInstance(configuration)
            .getVisitorId(timeoutMillis, emptyMap<String, Any>(), linkedId, { answer.complete(it) }, { answer.complete(it) })
        // Waits at most 60 s; a call that never answers throws TimeoutException here.
        return answer.get(60, TimeUnit.SECONDS)
    }

    @Test
    fun sameDeviceGetsTheSameVisitorId() {
        val configuration = Configuration("project-key", "https://fp.research.example/")
        val first = call(configuration) as ZalmeZaProResponse
        // The second call sends a linked id, which the server then keeps on the visitor.
        val second = call(configuration, linkedId = "scout-1") as ZalmeZaProResponse
        assertEquals(20, first.visitorId.length)
        assertEquals(first.visitorId, second.visitorId)
        assertTrue(first.requestId != second.requestId)
        // The second request finds the visitor already known, so the backend answers 1.0; a new
        // visitor gets 0.9.
        assertEquals(1.0, second.confidenceScore!!, 0.0)
        val visitor = server.backend.visitor(first.visitorId)!!
        // Two requests were counted against the one visitor id.
        assertEquals(2, visitor.get("requests").asInt)
        assertEquals("scout-1", visitor.get("linkedId").asString)
    }

    @Test
    fun serviceErrorsAndUnreachableEndpointsComeAsErrors() {
        // The server refuses an empty key with status 403. The client reports this as UnknownError
        // carrying the server's message.
        val refused = call(Configuration("", "https://fp.research.example/")) as UnknownError
        assertEquals("API key required", refused.description)
        // Loopback port 1 is expected to refuse the connection, so the client reports a
        // NetworkError.
        val unreachable = call(Configuration("project-key", "https://127.0.0.1:1/")) as Error
        assertTrue(unreachable is NetworkError)
        // A fallback endpoint is tried when the first cannot be reached.
        val fallback = call(Configuration("project-key", "https://127.0.0.1:1/", listOf("https://fp.research.example/")))
        assertNotNull((fallback as ZalmeZaProResponse).visitorId)
        // A call that cannot finish within its timeout ends with ClientTimeout.
        assertTrue(call(Configuration("project-key", "https://fp.research.example/"), timeoutMillis = 1) is ClientTimeout)
    }
}
