/*
 * Checks how Env picks its URL set from a stored environment number, and how EnvUrlConfigBuilder
 * maps numbers to URLs. setUp gives ContextProvider the Robolectric application before each test,
 * ahead of any Env being built.
 */
package com.prirelor.dkcore.env

import android.app.Application
import com.prirelor.dkcore.ContextProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The server choice that the login screens store (Env.setEnvNumber) picks the URLs of the next Env. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvTest {

    @Before
    fun setUp() = ContextProvider.init(RuntimeEnvironment.getApplication())

    @Test
    fun storedEnvNumberSelectsStagingForTheNextEnv() {
        val before = Env()
        assertEquals("https://api.research.example/api", before.urls.apiApiUrl)
        // setEnvNumber stores the choice but leaves this Env unchanged; only an Env built
        // afterwards uses it, as the last assertion shows.
        before.setEnvNumber(7)
        val after = Env().urls
        assertEquals("https://staging-7.api.research.example/public", after.apiPublicUrl)
        assertEquals("https://staging-7.api.research.example/scout", after.apiScoutUrl)
        assertEquals("https://api.research.example/api", before.urls.apiApiUrl)
    }

    @Test
    fun onlyMinusOneIsProduction() {
        assertEquals("https://api.research.example/json/scout_profile_questions_config.json",
            EnvUrlConfigBuilder.build(EnvUrlConfigBuilder.ENV_PROD).boosterConfigUrl)
        // Zero is a staging number, not production: ENV_PROD alone maps to the production host.
        assertEquals("https://staging-0.api.research.example/api", EnvUrlConfigBuilder.build(0).apiApiUrl)
    }
}
