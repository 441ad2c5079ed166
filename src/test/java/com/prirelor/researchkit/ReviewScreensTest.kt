package com.prirelor.researchkit

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.prirelor.core.api.model.Me
import com.prirelor.core.crypt.EncryptionModule
import com.prirelor.core.user.UserModule
import com.prirelor.researchkit.ui.activity.ScooterMagicLinkActivity
import com.prirelor.researchkit.ui.activity.SummaryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The review of a finished diary entry with its comments, and the magic link screen of a web quick task. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResearchKitTestApp::class)
class ReviewScreensTest {
    private val rig = QuestionnaireRig()

    @After
    fun tearDown() = rig.close()

    private fun api(query: String, variables: String = "{}") = rig.server.backend.execute("api", JsonObject().apply {
        addProperty("query", query); add("variables", JsonParser.parseString(variables))
    }, rig.token).second.getAsJsonObject("data")

    @Test
    fun summaryShowsTheAnswersAndSendsAComment() {
        val snippet = api("""mutation { createSnippet(missionId: "301", partId: "3011") { id } }""")
            .getAsJsonObject("createSnippet").get("id").asString
        api("mutation(\$r: ResponseInput) { progress(snippetId: \"$snippet\", vectorClock: 0, response: \$r, navigation: {direction: NEXT}) { position } }",
            """{"r": {"questionId": "30111", "answers": ["Made coffee"]}}""")
        api("""mutation { finishProgression(snippetId: "$snippet", vectorClock: 1) { finished } }""")
        // A scout without an avatar, as the seed's.
        UserModule().provideUserManager(rig.app, EncryptionModule().provideEncryption(rig.app)).saveMe(Me().apply { firstName = "Sam"; lastName = "Scout" })

        val activity = Robolectric.buildActivity(SummaryActivity::class.java, ResearchKit.createSummaryIntent(rig.app, 301, snippet.toLong())).setup().get()
        rig.await { activity.findViewById<RecyclerView>(R.id.summary_answer_list).adapter?.itemCount?.takeIf { it > 0 } }
        activity.findViewById<EditText>(R.id.message_input).setText("Great entry")
        activity.findViewById<View>(R.id.send_message).performClick()

        val comments = rig.await {
            api("""query { snippets(missionId: "301", id: "$snippet", includeUnfinished: true) { comments { body } } }""")
                .getAsJsonArray("snippets")[0].asJsonObject.getAsJsonArray("comments").takeIf { it.size() > 0 }
        }
        assertEquals("Great entry", comments[0].asJsonObject.get("body").asString)
    }

    @Test
    fun magicLinkScreenResendsTheLink() {
        api("""mutation { createSubmission(scooterId: "201") { id } }""")
        val activity = Robolectric.buildActivity(ScooterMagicLinkActivity::class.java, ResearchKit.createIntentForScooterMagicLinkScreen(rig.app, 201)).setup().get()
        rig.await { activity.findViewById<View>(R.id.resend_button) }.performClick()
        // The server thread appends to the outbox under the backend's lock.
        val sent = rig.await { synchronized(rig.server.backend) { rig.server.backend.outbox.lastOrNull { it.get("kind")?.asString == "initiateWebScooter" } } }
        assertEquals("201", sent.get("id").asString)
    }
}
