/*
 * Supplies ViewPager2 with one fragment per home tab for the current sign-in and screener state.
 * set stores that state and redraws only when it really changes. Every other member goes through
 * tab(), which asks HomeTab.convertPosition what a position means for that state. Item ids are tab
 * ordinals, so a fragment survives a state change only if its tab is still present afterwards.
 */
package com.qualafen.prirelor.lists

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualafen.prirelor.activities.HomeExploreDelegate
import com.qualafen.prirelor.activities.HomeRewardsDelegate
import com.qualafen.prirelor.activities.HomeTab
import com.qualafen.prirelor.fragments.MissionsFragment

/**
 * The home tabs as pages: Opportunities when signed out; Missions, plus Explore and Rewards when screeners are
 * enabled. Page positions follow [HomeTab.convertPosition].
 */
class HomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var loggedIn = false
    private var screenersEnabled = false

    @SuppressLint("NotifyDataSetChanged")
    fun set(loggedIn: Boolean, screenersEnabled: Boolean) {
        // Returning early keeps repeated calls with the same flags from rebuilding every page.
        if (this.loggedIn == loggedIn && this.screenersEnabled == screenersEnabled) return
        this.loggedIn = loggedIn
        this.screenersEnabled = screenersEnabled
        notifyDataSetChanged()
    }

    private fun tab(position: Int) = HomeTab.convertPosition(position, loggedIn, screenersEnabled)

    override fun getItemCount(): Int = when {
        loggedIn && screenersEnabled -> 3
        else -> 1
    }

    // Ids change with the set of tabs, so the pager drops the pages of the previous set.
    override fun getItemId(position: Int): Long = tab(position).ordinal.toLong()

    /**
     * This must agree with getItemId, since FragmentStateAdapter uses it to decide whether a kept
     * fragment's id still belongs to a page and drops the fragment when it does not. With at most
     * three pages the linear scan is cheap.
     */
    override fun containsItem(itemId: Long): Boolean =
        (0 until itemCount).any { getItemId(it) == itemId }

    override fun createFragment(position: Int): Fragment = when (tab(position)) {
        HomeTab.Opportunities -> HomeExploreDelegate.newInstance(false)
        HomeTab.Explore -> HomeExploreDelegate.newInstance(true)
        HomeTab.Missions -> MissionsFragment.newInstance()
        HomeTab.Rewards -> HomeRewardsDelegate.newInstance()
    }
}
