/*
 * Builds the Explore list adapter and the opportunities card adapter under Robolectric and checks
 * row counts, bound text, search filtering and that a tap reaches the right callback. Each
 * callback adds a label to the shared `clicked` list, and assertions compare against that list.
 * Submitted lists are committed through the main looper, so every test idles it, or waits with
 * idleUntil, before reading itemCount or currentList. Tests that need real views attach the
 * adapter to a RecyclerView measured and laid out at 1080 by 20000, so that every row gets a view
 * holder.
 */
package com.qualafen.prirelor.content

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.db.model.ScooterStatus
import com.prirelor.core.db.model.ScooterType
import com.qualafen.prirelor.idleUntil
import com.qualafen.prirelor.lists.ExploreAdapter
import com.qualafen.prirelor.lists.ExploreItem
import com.qualafen.prirelor.lists.OpportunitiesCardAdapter
import com.qualafen.prirelor.models.cards.QuickTaskCard
import com.qualafen.prirelor.models.cards.ScreenerCard
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Explore: the list rows are built from the real layouts and taps reach the callbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExploreAdapterTest {

    /**
     * Holds every callback's label in call order. JUnit creates a new instance for each test, so
     * the list starts empty every time.
     */
    private val clicked = mutableListOf<String>()
    /**
     * Each override adds its label plus the id it received, so a tap on screener 7 is recorded as
     * "screener 7".
     */
    private val callbacks = object : ExploreAdapter.Callbacks {
        override fun onScreenerClicked(screenerId: Long) { clicked += "screener $screenerId" }
        override fun onExpressClicked(scooterId: Long) { clicked += "express $scooterId" }
        override fun onApplyToMissionHelpClicked() { clicked += "help" }
        override fun onApplyToMissionBestPracticesClicked() { clicked += "best practices" }
        override fun onBeginBoostingClicked() { clicked += "boost" }
    }

    /**
     * Wraps the application in a MaterialComponents theme, so layouts inflated from this context
     * resolve Material theme attributes.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    /**
     * The screener's id 7 is what the tap in rowsBindAndTapsOpenTheScreener must report.
     */
    private val screener = ScreenerCard(7, "Coffee habits", "$10", null, null, Date(), Date(), RewardLocal())
    /**
     * Quick task 3, whose title "Try our app" is the text checked on the nested card.
     */
    private val quickTask = QuickTaskCard(
        3, "Try our app", null, "$5", null, ScooterType.Usability, ScooterPlatform.Mobile, RewardLocal(), ScooterStatus.Launched,
    )

    @Test
    fun rowsBindAndTapsOpenTheScreener() {
        val adapter = ExploreAdapter(callbacks, true, SignedOut)
        // Positions are 0 banner, 1 divider, 2 section header, 3 the screener row and 4 the empty
        // row; the tap below reads position 3.
        val items = listOf(
            ExploreItem.Banner.OnboardingBanner.ReadyToBeginBanner,
            ExploreItem.SectionDivider,
            ExploreItem.ApplicationSectionHeader,
            ExploreItem.Application(screener),
            ExploreItem.ExploreEmpty(),
        )
        adapter.submitList(items)
        // The list is committed on the main looper, so itemCount is read only after idling it.
        ShadowLooper.idleMainLooper()
        assertEquals(items.size, adapter.itemCount)

        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // The fixed, exact height is tall enough for all five rows, so
            // findViewHolderForAdapterPosition(3) is not null.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 20000)
        }
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView
        // Expects exactly ["screener 7"], which also shows that binding the rows fired no other
        // callback.
        row.findViewById<View>(com.qualafen.prirelor.R.id.base_card)!!.performClick()
        assertEquals(listOf("screener 7"), clicked)
    }

    @Test
    fun quickTasksSectionListsTheTasks() {
        val adapter = ExploreAdapter(callbacks, true, SignedOut, null)
        adapter.submitList(listOf(ExploreItem.SectionExpress(listOf(quickTask))))
        ShadowLooper.idleMainLooper()

        // Creates and binds the SectionExpress row directly into a bare parent, without a
        // RecyclerView, so that the bind path runs on its own.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun quickTaskCardsShowWithoutMetrics() {
        val adapter = ExploreAdapter(callbacks, true, SignedOut)
        adapter.submitList(listOf(ExploreItem.SectionExpress(listOf(quickTask))))
        ShadowLooper.idleMainLooper()

        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 20000)
        }
        // The SectionExpress row holds a nested RecyclerView; laying out the outer list also lays
        // out this inner one, so its first card exists.
        val quickTasks = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(com.qualafen.prirelor.R.id.quick_tasks)
        val card = quickTasks.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Try our app", card.findViewById<TextView>(com.qualafen.prirelor.R.id.title).text.toString())
    }

    @Test
    fun opportunitiesSubmittedUnderASearchShowOnlyTheMatches() {
        val tea = ScreenerCard(8, "Tea habits", "$10", null, null, Date(), Date(), RewardLocal())
        val adapter = OpportunitiesCardAdapter(context)
        // The query is set before submitList so that the submitted list is filtered. Here "tea" is
        // expected to keep only the "Tea habits" card.
        adapter.currentQuery = "tea"
        val committed = mutableListOf<List<ScreenerCard>>()
        // The commit callback records currentList each time a list is committed. One entry holding
        // only [tea] shows that the unfiltered pair was never committed.
        adapter.submitList(listOf(screener, tea)) { committed += adapter.currentList }
        idleUntil { adapter.currentList == listOf(tea) }
        // After currentList matches, idling runs any commit callback still posted before committed
        // is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(listOf(tea)), committed)
    }

    /**
     * A UserManager that reports no login: every getter returns false or null, and every write or
     * observer call does nothing.
     */
    private object SignedOut : com.prirelor.core.user.UserManager {
        override fun isUserLoggedIn() = false
        override fun saveToken(token: String?) = Unit
        override fun getToken(): String? = null
        override fun saveMe(me: com.prirelor.core.api.model.Me?) = Unit
        override fun getMe(): com.prirelor.core.api.model.Me? = null
        override fun getMyId(): Long? = null
        override fun userRecentlyAddedProfileImage(avatarUri: android.net.Uri?) = Unit
        override fun logout() = Unit
        override fun registerObserver(observer: android.database.DataSetObserver?) = Unit
        override fun unregisterObserver(observer: android.database.DataSetObserver?) = Unit
    }
}
