package com.qualafen.stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Sign-up, log-in and the unauthenticated answer of the stand-in server, with the request bodies the app sends. */
class StubServerTest {
    private lateinit var server: StubServer
    private val client = OkHttpClient()

    @Before
    fun setUp() {
        server = StubServer().start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun post(path: String, query: String, variables: JsonObject, token: String? = null): Pair<Int, JsonObject> {
        val operationName = Regex("(query|mutation) (\\w+)").find(query)!!.groupValues[2]
        val body = JsonObject().apply { addProperty("query", query); addProperty("operationName", operationName); add("variables", variables) }
        val request = Request.Builder().url(server.baseUrl + path).post(body.toString().toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authorization", "token $token") }.build()
        client.newCall(request).execute().use { return it.code to JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun login(email: String, password: String) = post("public", LOGIN, JsonObject().apply {
        addProperty("email", email); addProperty("password", password)
    })

    @Test
    fun signUpThenLogInThenReadMe() {
        val signUp = post("public", SIGN_UP, JsonObject().apply {
            addProperty("email", "new@example.test"); addProperty("password", "Secret123!"); addProperty("passwordConfirmation", "Secret123!")
            addProperty("firstName", "Nia"); addProperty("lastName", "New"); addProperty("birthday", "1995-06-01")
            addProperty("country", "US"); addProperty("signupSource", "app-android"); addProperty("timeZone", "UTC")
        }).second
        assertEquals("Nia", signUp.getAsJsonObject("data").getAsJsonObject("createScout").get("firstName").asString)

        val token = login("new@example.test", "Secret123!").second.getAsJsonObject("data").get("tokenAuth").asString
        assertNotNull(token)

        val (code, me) = post("api", GET_ME, JsonObject(), token)
        assertEquals(200, code)
        assertEquals("new@example.test", me.getAsJsonObject("data").getAsJsonObject("self").get("email").asString)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val response = login("scout@example.test", "not-the-password").second
        assertTrue(response.getAsJsonObject("data").get("tokenAuth").isJsonNull)
        assertEquals(1, response.getAsJsonArray("errors").size())
    }

    @Test
    fun authenticatedCallWithoutTokenGetsUnauthenticated() {
        for (token in listOf(null, "wrong-token")) {
            val (code, body) = post("api", GET_ME, JsonObject(), token)
            assertEquals(401, code)
            assertEquals(401, body.getAsJsonArray("errors")[0].asJsonObject.get("status").asInt)
        }
    }

    companion object {
        private const val SIGN_UP = "mutation createScout(\$email: String!, \$password: String!, \$passwordConfirmation: String!, " +
            "\$firstName: String!, \$lastName: String!, \$birthday: String!, \$country: String, \$signupSource: String, \$timeZone: String) " +
            "{ createScout(email: \$email, password: \$password, passwordConfirmation: \$passwordConfirmation, firstName: \$firstName, " +
            "lastName: \$lastName, birthday: \$birthday, country: \$country, signupSource: \$signupSource, timeZone: \$timeZone) " +
            "{ id email firstName lastName } }"
        // The document of the app's ForTokenMutation.
        private const val LOGIN = "mutation forToken(\$email: String!, \$password: String!) { tokenAuth(email: \$email, password: \$password) }"
        private const val GET_ME = "query getMe { self { id email firstName lastName } }"
    }
}
