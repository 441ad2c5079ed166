/*
 * Checks that DKApolloProvider's shared clients reach the stub server and carry the expected
 * interceptor chains once DkStub.start() has set up the app. The first test reads the seed user
 * through the api and scout clients. The second logs out first, so the query fails with HTTP 401
 * and an UnauthenticatedEvent reaches a subscriber registered on the default EventBus. Each test
 * starts DkStub before it touches DKApolloProvider.instance.
 */
package com.prirelor.dkcore.api

import android.app.Application
import com.prirelor.core.event.UnauthenticatedEvent
import com.prirelor.dkcore.DkStub
import com.prirelor.kmp.app.api.api.GetPayoutEmailQuery
import com.prirelor.kmp.app.api.scout.ForPayoutsQuery
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** DKApolloProvider's clients, set up as the app's start does, talk to the stand-in server with the user's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DKApolloProviderTest {

    @Test
    fun apiAndScoutClientsAnswerForTheLoggedInUser() = runBlocking {
        DkStub.start()
        val me = DKApolloProvider.instance.api.query(GetPayoutEmailQuery()).execute().dataOrThrow().me!!
        assertEquals("scout@example.test", me.email)
        assertNotNull(DKApolloProvider.instance.scoutApi.query(ForPayoutsQuery()).execute().dataOrThrow().payouts)
        // User agent, auth, unauthenticated, error and VPN interceptors, each once.
        assertEquals(5, DKApolloProvider.instance.api.interceptors.size)
        // The public client is expected to carry three interceptors, two fewer than the api
        // client, so a change to either chain must update these counts.
        assertEquals(3, DKApolloProvider.instance.publicApi.interceptors.size)
    }

    /**
     * EventBus subscriber that records every UnauthenticatedEvent it receives, so the test can
     * count them.
     */
    class Events {
        val seen = ArrayList<UnauthenticatedEvent>()
        @Subscribe fun on(event: UnauthenticatedEvent) { seen += event }
    }

    @Test
    fun requestWithoutTokenTellsTheUnauthenticatedListener() = runBlocking {
        DkStub.start().logout()
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            val response = DKApolloProvider.instance.api.query(GetPayoutEmailQuery()).execute()
            // Once logged out, the request carries no token, so execute() returns the failure in
            // response.exception instead of throwing. The cast fails the test if that failure is
            // not an HTTP error.
            assertEquals(401, (response.exception as ApolloHttpException).statusCode)
            // Exactly one event is expected, so a failure must not be reported twice.
            assertEquals(1, events.seen.size)
        } finally {
            // Unregistering in finally keeps this subscriber out of later tests, even when an
            // assertion above fails.
            EventBus.getDefault().unregister(events)
        }
    }
}
