/*
 * Robolectric tests bind the message, reward and mission-part adapters into a real RecyclerView
 * hosted by a started activity, submit lists, and check the bound rows and their clicks. list()
 * builds and attaches the host; settle() keeps laying it out until the diff, which runs off the
 * main thread, has produced the expected rows. The part-tab tests also switch off item animation,
 * so that a changed item is bound again on the row view the test already holds. Each test keeps
 * the same order: submitList, then settle, and only then read view holders, since none exist
 * before settling.
 */
package com.prirelor.ui_components.lists

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.ui_components.R
import com.prirelor.ui_components.databinding.BkPartsShortcutItemBinding
import com.prirelor.ui_components.databinding.RewardSectionItemBinding
import com.prirelor.ui_components.models.DisplayableMessage
import com.prirelor.ui_components.models.DisplayableMessage.Companion.sendingErrorVerifier
import com.prirelor.ui_components.models.DisplayableReward
import com.qualafen.prirelor.idleUntil
import com.qualafen.prirelor.lists.StatsPartAdapter
import com.qualafen.prirelor.models.listitems.StatsPartDisplayable
import com.qualafen.prirelor.tap
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListsTest {

    private fun list(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Rows are inflated later from this activity, so they use the Material theme set here.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        return RecyclerView(activity).also {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
            // Putting the list into the activity's content view attaches it to a window, so it can
            // lay out rows.
            activity.setContentView(FrameLayout(activity).apply { addView(it) })
        }
    }

    /** The adapters diff lists off the main thread, so this waits until [count] rows are laid out (and [done] holds). */
    private fun RecyclerView.settle(count: Int, done: () -> Boolean = { true }) = idleUntil {
        // measure(0, 0) passes an unspecified spec in both directions.
        measure(0, 0)
        // Each poll lays the list out again at 1080 x 4000, so rows produced by a diff that has
        // just finished are bound and become children.
        layout(0, 0, 1080, 4000)
        // The wait ends only when the list shows exactly count rows and the extra condition also
        // holds.
        childCount == count && done()
    }

    private fun message(id: Long, body: String, mine: Boolean, state: DisplayableMessage.MessageState) =
        DisplayableMessage(id, body, "Ann  Lee", null, mine, true, Date(), false, false, false, false, state, false, false, false)

    @Test
    fun messagesShowTheirBodyAndAFailedOneOffersRetry() {
        val retried = mutableListOf<Long>()
        // The retry callback records the id of each message it is called for.
        val adapter = MessageAdapter(org.robolectric.RuntimeEnvironment.getApplication()) { retried += it.id }
        val view = list(adapter)

        adapter.submitList(
            listOf(
                message(1, " Hello *there* ", false, DisplayableMessage.MessageState.Default),
                message(2, "Answer", true, DisplayableMessage.MessageState.Error)
            ).sendingErrorVerifier()
        )
        // Two messages, so the wait ends when both rows are laid out.
        view.settle(2)

        val theirs = view.findViewHolderForAdapterPosition(0)!!.itemView
        // The leading and trailing spaces and the asterisk markers do not appear in the shown
        // body.
        assertEquals("Hello there", theirs.findViewById<TextView>(R.id.body).text.toString())
        // The doubled space in the sender name is shown as a single one.
        assertEquals("Ann Lee", theirs.findViewById<TextView>(R.id.sender).text.toString())
        // Only the second message is the user's own and in the Error state, so its row's retry
        // button reports id 2.
        view.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Button>(R.id.message_retry_button).performClick()
        assertEquals(listOf(2L), retried)
    }

    @Test
    fun rewardsShowAmountsInDollarsAndReferralsTheirOwnTitle() {
        val adapter = RewardsAdapter()
        val view = list(adapter)

        adapter.submitList(
            listOf(
                DisplayableReward(1, DisplayableReward.ParentType.Mission, "Diary study", null, 12.5f, "12.5", null, false, null, null, false),
                DisplayableReward(2, DisplayableReward.ParentType.Referral, "", null, 5f, "5", Date(), true, null, null, false)
            )
        )
        view.settle(2)

        val mission = RewardSectionItemBinding.bind(view.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("Diary study", mission.rewardTitle.text.toString())
        // The float 12.5 is shown with a dollar sign and two decimals.
        assertEquals("$12.50", mission.rewardAmount.text.toString())
        val referral = RewardSectionItemBinding.bind(view.findViewHolderForAdapterPosition(1)!!.itemView)
        // For the referral, the title comes from the string resource rather than from the reward's
        // own empty title.
        assertEquals(view.context.getString(R.string.rewards_item_title_referral), referral.rewardTitle.text.toString())
    }

    @Test
    fun aMessageFromASenderWithoutANameIsShown() {
        val adapter = MessageAdapter(org.robolectric.RuntimeEnvironment.getApplication()) {}
        val view = list(adapter)

        // Only the name is emptied, so any failure to bind would come from the missing sender
        // name.
        adapter.submitList(listOf(message(1, "Hello", false, DisplayableMessage.MessageState.Default).copy(name = "")))
        view.settle(1)

        assertEquals("Hello", view.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.body).text.toString())
    }

    /** Part 1 of a mission, which needs two entries. */
    private fun part(entries: Int, unlocked: Boolean = true, uploading: Boolean = false) =
        StatsPartDisplayable(1, 1, unlocked, 2, entries, uploading)

    /** A part tab's list that binds a changed part again on the row that showed it. */
    private fun partTabs(adapter: StatsPartAdapter) = list(adapter).apply { itemAnimator = null }

    /**
     * Each part-tab test shows a single part, so the first child is its tab.
     */
    private fun RecyclerView.tab() = BkPartsShortcutItemBinding.bind(getChildAt(0))

    @Test
    fun aCompletedPartTabThatStartsUploadingDropsItsCompletedMark() {
        val adapter = StatsPartAdapter(StatsPartAdapter.StatsPartListener {})
        val view = partTabs(adapter)
        // Two entries of the two needed, so the part is complete.
        adapter.submitList(listOf(part(2)))
        // The wait also covers the completed mark showing, so the change below starts from that
        // state.
        view.settle(1) { view.tab().completedPlaceholder.visibility == View.VISIBLE }

        adapter.submitList(listOf(part(2, uploading = true)))
        // The rebind is detected by the entries text, which still counts 2 of 2 while the part
        // uploads.
        view.settle(1) { view.tab().entriesCompleted.text.toString() == "2 of 2 entries" }
        // While uploading, both the completed mark and its icon are hidden.
        assertEquals(View.GONE, view.tab().completedPlaceholder.visibility)
        assertEquals(View.GONE, view.tab().completedPlaceholderIcon.visibility)
    }

    @Test
    fun aPartTabThatIsLockedAgainDoesNotOpenThePart() {
        val opened = mutableListOf<Int>()
        // The listener receives an Int for each open; the test records them in order.
        val adapter = StatsPartAdapter(StatsPartAdapter.StatsPartListener { opened += it })
        val view = partTabs(adapter)
        adapter.submitList(listOf(part(0)))
        view.settle(1)
        tap { view.getChildAt(0) }
        // The unlocked part with no entries opens on a tap, and the listener gets 0 for it.
        assertEquals(listOf(0), opened)

        adapter.submitList(listOf(part(0, unlocked = false)))
        // The wait ends only once the rebound tab shows its locked placeholder.
        view.settle(1) { view.tab().lockedPlaceholder.visibility == View.VISIBLE }
        tap { view.getChildAt(0) }
        // The list is unchanged: a tap on the locked tab opened nothing.
        assertEquals(listOf(0), opened)
    }
}
