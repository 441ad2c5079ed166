/*
 * Drives one questionnaire step per question kind through QuestionnaireRig. Each test seeds a
 * screener with the questions it needs, opens QuestionnaireActivity and waits for the expected
 * step fragment. It then either checks what is drawn, or fills the step, proceeds and reads back
 * the answers the server stored. The question under test always has id 1991. The answers helper
 * adds a text question 1992 after it, and waiting for that step shows the first answer was sent
 * before it is queried. The rig is kept in a field so tearDown closes whichever one the test
 * built.
 */
package com.prirelor.researchkit

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.researchkit.QuestionnaireRig.Companion.option
import com.prirelor.researchkit.QuestionnaireRig.Companion.question
import com.prirelor.researchkit.ui.cardsort.CardSortFragment
import com.prirelor.researchkit.ui.checkpoint.CheckpointFragment
import com.prirelor.researchkit.ui.multiplechoice.MultipleChoiceFragment
import com.prirelor.researchkit.ui.number.NumberFragment
import com.prirelor.researchkit.ui.profile.ProfileFragment
import com.prirelor.researchkit.ui.rank.RankFragment
import com.prirelor.researchkit.ui.rank.RankSummaryDialog
import com.prirelor.ui_components.rank.RankView
import com.prirelor.researchkit.ui.scale.ScaleFragment
import com.prirelor.researchkit.ui.screenrecord.UsabilityTalkOutLoudFragment
import com.prirelor.researchkit.ui.shortresponse.ShortResponseFragment
import com.prirelor.researchkit.ui.text.TextFragment
import com.prirelor.researchkit.ui.video.VideoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Each question kind opens its own step in the questionnaire (job: question steps). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResearchKitTestApp::class)
class QuestionStepsTest {
    /**
     * Set through also only after construction succeeds, so it stays null when building the rig
     * throws. tearDown then has nothing to close.
     */
    private var rig: QuestionnaireRig? = null

    /**
     * Closing releases the rig's server, WorkManager and ResearchKit instance so the next test
     * starts fresh. The ?. skips this when no rig was built.
     */
    @After
    fun tearDown() { rig?.close() }

    /** Opens a step of [kind] and checks that its question and its button are drawn on the screen. */
    private inline fun <reified F : Fragment> opens(kind: String, vararg extra: Pair<String, Any?>): F {
        // The label is derived from kind so the assertion below can predict it. For example, kind
        // NUMBER gives "Question of NUMBER". The extra pairs go straight into the question JSON.
        val r = QuestionnaireRig(listOf(question("1991", kind, "Question of $kind", *extra))).also { rig = it }
        // open starts the activity on screener 199. step polls until the main container holds a
        // fragment of type F, and fails by timeout if only another class ever shows.
        val step = r.step<F>(r.open())
        // Most steps show the label in R.id.question. The checkpoint step shows it in
        // R.id.checkpoint_message instead, so the second lookup covers that case.
        val question = step.requireView().findViewById<TextView>(R.id.question) ?: step.requireView().findViewById(R.id.checkpoint_message)
        // When neither view exists the label check is skipped, but the proceed button below must
        // still become visible.
        if (question != null) assertEquals("Question of $kind", onScreen(question).text.toString().trim())
        // onScreen fails by timeout if the button is never laid out and visible, so this call is
        // itself the button check.
        onScreen(step.requireView().findViewById<View>(R.id.button_proceed))
        return step
    }

    /** Waits until [view] is laid out with a size and, scrolled to as a user would, visible in the window. */
    private fun <V : View> onScreen(view: V): V = rig!!.await {
        // Asking the ancestors to bring the whole view on screen scrolls any enclosing scroll view
        // first. A button below the fold therefore counts once scrolled to, and true asks for the
        // scroll at once rather than animated.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        // isShown only checks visibility flags up the tree. getGlobalVisibleRect also returns
        // false when no part of the view falls inside the window, so both are needed.
        view.takeIf { it.isShown && it.height > 0 && it.getGlobalVisibleRect(Rect()) }
    }

    /** Opens [kind] followed by a text question, fills the step with [fill], proceeds, and returns the saved answers. */
    private inline fun <reified F : Fragment> answers(kind: String, vararg extra: Pair<String, Any?>, after: (F) -> Unit = {}, fill: (View) -> Unit): List<String> {
        // The second, text question gives proceeding a next step. Reaching it below shows the
        // first answer has been sent.
        val r = QuestionnaireRig(listOf(question("1991", kind, "Question of $kind", *extra), question("1992", "TEXT", "Why?"))).also { rig = it }
        val activity = r.open()
        val step = r.step<F>(activity)
        val view = step.requireView()
        // fill acts on the laid-out step. The looper is then idled so any work its edits posted
        // runs before proceed is clicked.
        fill(view)
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<View>(R.id.button_proceed).performClick()
        // after runs once proceed is clicked. It serves steps such as rank, which need a further
        // confirmation before the questionnaire moves on.
        after(step)
        // Reaching the TextFragment means question 1991 was left behind, so its answer should now
        // be stored.
        r.step<TextFragment>(activity)
        // getValue throws when the server has no response for 1991, failing the test rather than
        // returning an empty list.
        return r.answers().getValue("1991")
    }

    @Test
    fun numberAnswerIsSaved() {
        // The typed number comes back from the server as the string "42".
        assertEquals(listOf("42"), answers<NumberFragment>("NUMBER") { it.findViewById<EditText>(R.id.number_input).setText("42") })
    }

    @Test
    fun shortResponseAnswerIsSaved() {
        assertEquals(listOf("Blue"), answers<ShortResponseFragment>("TITLE") { it.findViewById<EditText>(R.id.text_answer).setText("Blue") })
    }

    @Test
    fun multipleChoiceAnswersAreSaved() {
        // A minimum of 1 and maximum of 2 allow exactly the two boxes ticked below.
        // filterIsInstance skips any child of the container that is not a CheckBox.
        val picked = answers<MultipleChoiceFragment>("MULTIPLE", "choices" to listOf("Walk", "Bike", "Bus"), "minimum" to 1, "maximum" to 2) { v ->
            val boxes = v.findViewById<ViewGroup>(R.id.inner_answer_container)
            (0 until boxes.childCount).map { boxes.getChildAt(it) }.filterIsInstance<CheckBox>().filter { it.text in setOf("Walk", "Bus") }.forEach { it.performClick() }
        }
        // Compared as sets, so the order in which the picks are stored does not matter.
        assertEquals(setOf("Walk", "Bus"), picked.toSet())
    }

    @Test
    fun rankedChoicesAreSavedAfterTheSummary() {
        // The ranking to give: Plum first, Apple second, Pear third. It differs from the choice
        // order, so a stored list that merely echoed the choices would fail.
        val order = listOf("Plum", "Apple", "Pear")
        // The rank step opens a RankSummaryDialog in its child fragment manager after proceed.
        // after waits for that dialog and clicks its submit button.
        val ranked = answers<RankFragment>("RANK", "choices" to listOf("Apple", "Pear", "Plum"), after = { step ->
            val summary = rig!!.await { step.childFragmentManager.fragments.filterIsInstance<RankSummaryDialog>().firstOrNull() }
            summary.requireView().findViewById<View>(R.id.btn_submit).performClick()
        }) { v ->
            fun ranks(x: View): List<RankView> = if (x is RankView) listOf(x) else (x as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { ranks(g.getChildAt(it)) } }.orEmpty()
            // Each row gets its 1-based index in order. Apple is at index 1 and so gets rank 2;
            // Plum gets 1 and Pear gets 3.
            ranks(v).forEach { it.setRank(order.indexOf(it.getText()) + 1) }
        }
        // The stored answers list the choices by rank, so they must equal order exactly.
        assertEquals(order, ranked)
    }

    /** A rank question whose choices may be marked not applicable, with no maximum, asks to rank all of its choices. */
    @Test
    fun notApplicableRankTitleCountsTheChoices() {
        val step = opens<RankFragment>("RANK", "choices" to listOf("Apple", "Pear", "Plum"), "markNotApplicable" to true)
        // The 3 in the expected title is the count of the three choices given above. onScreen also
        // waits until the title is visible before its text is read.
        assertEquals("Rank all 3 choices", onScreen(step.requireView().findViewById<TextView>(R.id.rank_title)).text.toString())
    }

    /** Each card is tapped in the sorting list and given a group in the picker; the review's button goes on to the video step. */
    @Test
    fun cardSortIsSortedAndTheVideoStepFollows() {
        // Group ids 7 and 8 are the ones the stored optionGroupings must carry at the end.
        val groups = listOf(option("7", "Sweet"), option("8", "Sour"))
        // The video question follows so that proceeding from the card sort reaches a step the test
        // can wait on.
        val r = QuestionnaireRig(listOf(
            question("1991", "CARD_SORT", "Sort the fruit", "options" to fruit, "optionGroups" to groups),
            question("1992", "VIDEO", "Film your fruit bowl", "videoStyle" to "SELFIE", "maxLength" to 60),
        )).also { rig = it }
        val activity = r.open()
        val step = r.step<CardSortFragment>(activity)
        // R.id.button leaves the step's first state. The cards are then looked up under
        // R.id.state_sorting.
        onScreen(step.requireView().findViewById<View>(R.id.button)).performClick()
        // sorted counts the cards already grouped, and each round takes the first card left. Apple
        // and Pear go to Sweet, and Plum goes to Sour.
        for ((sorted, group) in listOf("Sweet", "Sweet", "Sour").withIndex()) {
            val cards = step.requireView().findViewById<View>(R.id.state_sorting).findViewById<RecyclerView>(R.id.cards)
            // The list drops a sorted card after an off-thread diff, so this waits for it to be gone before taking the first card.
            r.await { cards.takeIf { it.adapter?.itemCount == fruit.size - sorted }?.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.height > 0 } }.performClick()
            // Tapping a card opens the group picker as a dialog fragment in the activity's
            // manager, found by its tag.
            val picker = r.await { activity.supportFragmentManager.findFragmentByTag("cardsort_option_group_picker") as? DialogFragment }
            // The dialog's list exists only once the dialog has been created, so it is awaited
            // too.
            val list = r.await { picker.dialog?.findViewById<RecyclerView>(R.id.list) }
            // A row is matched by its name text, and only rows already measured count. A row still
            // being laid out is therefore never clicked.
            r.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.height > 0 && it.findViewById<TextView>(R.id.name).text == group } }.performClick()
        }
        // Once every card has a group, proceed submits the sorting.
        onScreen(step.requireView().findViewById<View>(R.id.button_proceed)).performClick()

        // Waiting for the video step makes sure the card sort answer was submitted before the
        // server is queried.
        r.step<VideoFragment>(activity)
        val stored = r.server.backend.execute("api", com.google.gson.JsonObject().apply {
            addProperty("query", "query { submissions(screenerId: \"199\") { responses { question { id } optionGroupings { optionGroupId optionIds } } } }")
        }, r.token).second.toString()
        // The groupings are stored with numeric ids: options 1 and 2 under group 7, and option 3
        // under group 8. Passing stored as the message shows the whole reply on failure.
        assertTrue(stored, stored.contains("""{"optionGroupId":7,"optionIds":[1,2]},{"optionGroupId":8,"optionIds":[3]}"""))
    }

    /**
     * Initialised when the test instance is built, before any test runs, so the tests above can
     * use it.
     */
    private val fruit = listOf(option("1", "Apple"), option("2", "Pear"), option("3", "Plum"))

    /**
     * Each of these one-line tests checks only that its kind opens the expected fragment with its
     * label and proceed button visible.
     */
    @Test fun multipleChoice() { opens<MultipleChoiceFragment>("MULTIPLE", "choices" to listOf("Walk", "Bike"), "minimum" to 1, "maximum" to 2) }
    @Test fun number() { opens<NumberFragment>("NUMBER") }
    @Test fun scale() { opens<ScaleFragment>("SCALE", "minimum" to 1, "maximum" to 5) }
    @Test fun shortResponse() { opens<ShortResponseFragment>("TITLE") }
    @Test fun rank() {
        // The cast fails the test if the first row of the answer container is not a RankView.
        val row = opens<RankFragment>("RANK", "choices" to listOf("Apple", "Pear", "Plum"), "options" to fruit)
            .requireView().findViewById<ViewGroup>(R.id.answer_container).getChildAt(0) as RankView
        // A picker top at or below the title's bottom means the picker is laid out under the
        // title, not beside or over it.
        assertTrue("picker below its title", row.findViewById<View>(com.prirelor.ui_components.R.id.til_picker).top >= row.findViewById<View>(com.prirelor.ui_components.R.id.tv_title).bottom)
    }
    @Test fun profile() { opens<ProfileFragment>("PROFILE", "choices" to listOf("Yes", "No")) }
    /**
     * A TEXT question with the TALK_OUT_LOUD powerup opens the talk-out-loud step rather than
     * TextFragment.
     */
    @Test fun talkOutLoud() { opens<UsabilityTalkOutLoudFragment>("TEXT", "powerupType" to "TALK_OUT_LOUD") }
    @Test fun checkpoint() {
        val step = opens<CheckpointFragment>("CHECKPOINT")
        // Checks the checkpoint message directly. This fails even if an R.id.question view were
        // present and had satisfied the label check in opens.
        assertEquals("Question of CHECKPOINT", step.requireView().findViewById<TextView>(R.id.checkpoint_message).text.toString().trim())
    }
}
