/*
 * Drives the summary, diary review and magic link screens under Robolectric against the
 * QuestionnaireRig's in-process backend. Each test first sets up server state by sending query
 * strings through api, then opens an activity or walks the questionnaire's fragments. It then
 * polls with rig.await until the backend shows what the screen sent. JUnit builds a new instance
 * for every test, so each test gets its own rig, seeded without the diary part's photo question.
 */
package com.prirelor.researchkit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.prirelor.core.api.model.Me
import com.prirelor.core.crypt.EncryptionModule
import com.prirelor.core.user.UserModule
import com.prirelor.researchkit.ui.activity.ScooterMagicLinkActivity
import com.prirelor.researchkit.ui.activity.SummaryActivity
import com.prirelor.researchkit.ui.review.ReviewFragment
import com.prirelor.researchkit.ui.text.TextFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The review of a finished diary entry with its comments, and the magic link screen of a web quick task. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResearchKitTestApp::class)
class ReviewScreensTest {
    // The diary part's entry is its text answer: the photo question after it is left out.
    private val rig = QuestionnaireRig { seed ->
        seed.getAsJsonArray("missions")[0].asJsonObject.getAsJsonArray("parts")[0].asJsonObject.getAsJsonArray("questions").remove(1)
    }

    /**
     * Runs after every test so that the rig built for this instance is closed.
     */
    @After
    fun tearDown() = rig.close()

    /**
     * Sends a JSON body with "query" and the parsed "variables" (an empty object by default) to
     * the backend's "api" endpoint under the rig's token. It returns the "data" object from the
     * second element of the result.
     */
    private fun api(query: String, variables: String = "{}") = rig.server.backend.execute("api", JsonObject().apply {
        addProperty("query", query); add("variables", JsonParser.parseString(variables))
    }, rig.token).second.getAsJsonObject("data")

    @Test
    fun summaryShowsTheAnswersAndSendsAComment() {
        // Creates an unfinished snippet for mission 301, part 3011, and reads its id as a string;
        // the summary intent later needs it as a Long.
        val snippet = api("""mutation { createSnippet(missionId: "301", partId: "3011") { id } }""")
            .getAsJsonObject("createSnippet").get("id").asString
        // The backslash before $r stops Kotlin string templating, so the query variable $r reaches
        // the server while $snippet is interpolated.
        api("mutation(\$r: ResponseInput) { progress(snippetId: \"$snippet\", vectorClock: 0, response: \$r, navigation: {direction: NEXT}) { position } }",
            """{"r": {"questionId": "30111", "answers": ["Made coffee"]}}""")
        // The vectorClock is 1 because it comes after the single progress call above, which was
        // sent at clock 0.
        api("""mutation { finishProgression(snippetId: "$snippet", vectorClock: 1) { finished } }""")
        // A scout without an avatar, as the seed's.
        UserModule().provideUserManager(rig.app, EncryptionModule().provideEncryption(rig.app)).saveMe(Me().apply { firstName = "Sam"; lastName = "Scout" })

        // setup() takes the activity through create, start and resume, so its views exist when the
        // next line runs.
        val activity = Robolectric.buildActivity(SummaryActivity::class.java, ResearchKit.createSummaryIntent(rig.app, 301, snippet.toLong())).setup().get()
        // takeIf turns an item count of 0 into null, so await keeps polling until the answers have
        // loaded, and only then is the comment typed.
        rig.await { activity.findViewById<RecyclerView>(R.id.summary_answer_list).adapter?.itemCount?.takeIf { it > 0 } }
        activity.findViewById<EditText>(R.id.message_input).setText("Great entry")
        activity.findViewById<View>(R.id.send_message).performClick()

        // Sending is asynchronous, so this keeps querying until the snippet's comment list is no
        // longer empty.
        val comments = rig.await {
            api("""query { snippets(missionId: "301", id: "$snippet", includeUnfinished: true) { comments { body } } }""")
                .getAsJsonArray("snippets")[0].asJsonObject.getAsJsonArray("comments").takeIf { it.size() > 0 }
        }
        assertEquals("Great entry", comments[0].asJsonObject.get("body").asString)
    }

    /** The last answer of a diary entry leads to its review, whose Submit finishes the entry on the server. */
    @Test
    fun diaryEntryIsReviewedAndSubmitted() {
        // Opens mission 301 at the diary part 3011; rig.step then waits for that part's text step.
        val activity = rig.open(301, "mission", partId = 3011)
        val text = rig.step<TextFragment>(activity)
        text.requireView().findViewById<EditText>(R.id.text_answer).setText("Made coffee")
        // Lets any work posted by the text change run before the proceed button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        text.requireView().findViewById<View>(R.id.button_proceed).performClick()

        val review = rig.step<ReviewFragment>(activity)
        // Walks the view tree depth first and collects the text of every TextView, including
        // subclasses such as buttons and inputs. Views that are neither a TextView nor a ViewGroup
        // add nothing.
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        // Waits until the review fragment has a view and its answer list shows the typed answer.
        rig.await { review.view?.findViewById<RecyclerView>(R.id.summary_answer_list)?.takeIf { "Made coffee" in texts(it) } }
        review.requireView().findViewById<View>(R.id.submit).performClick()

        // singleOrNull gives null when there are zero snippets or more than one, and takeIf gives
        // null while finishedAt is still JSON null. Either way await keeps polling until exactly
        // one finished entry exists.
        val entry = rig.await {
            api("""query { snippets(missionId: "301", includeUnfinished: true) { finishedAt responses { answers } } }""")
                .getAsJsonArray("snippets").singleOrNull()?.asJsonObject?.takeIf { !it.get("finishedAt").isJsonNull }
        }
        assertEquals("Made coffee", entry.getAsJsonArray("responses")[0].asJsonObject.getAsJsonArray("answers")[0].asString)
    }

    @Test
    fun magicLinkScreenResendsTheLink() {
        // Creates a submission for quick task 201 on the server before its screen is built.
        api("""mutation { createSubmission(scooterId: "201") { id } }""")
        val activity = Robolectric.buildActivity(ScooterMagicLinkActivity::class.java, ResearchKit.createIntentForScooterMagicLinkScreen(rig.app, 201)).setup().get()
        // await returns the resend button as soon as findViewById finds it, and the button is then
        // clicked.
        rig.await { activity.findViewById<View>(R.id.resend_button) }.performClick()
        // The server thread appends to the outbox under the backend's lock.
        val sent = rig.await { synchronized(rig.server.backend) { rig.server.backend.outbox.lastOrNull { it.get("kind")?.asString == "initiateWebScooter" } } }
        // The outbox entry carries the quick task id as a string.
        assertEquals("201", sent.get("id").asString)
    }
}
