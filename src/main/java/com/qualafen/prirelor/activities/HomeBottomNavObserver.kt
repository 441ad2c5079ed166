/*
 * Keeps a bottom navigation bar in step with login and screeners state, and remembers the last
 * chosen home tab. User selections pass through `loadTab`, which saves the tab to `Prefs` and
 * notifies `navListener`. `set` rebuilds the menu for the current flags and then reselects the
 * stored tab after validating it. Until `set` is first called, `applyChanges` does nothing, so the
 * init block leaves the menu as it was and only attempts to restore the tab.
 */
package com.qualafen.prirelor.activities

import android.view.MenuItem
import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.prirelor.core.prefs.Prefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualafen.prirelor.R

class HomeBottomNavObserver(
    private val bottomNavigationView: BottomNavigationView
) : LifecycleObserver {
    /**
     * False until the first `set` call; it gates `applyChanges` and lets `set` skip the repeat
     * check on its first call.
     */
    private var initialized = false
    private var loggedIn = false
    private var screenersEnabled = false

    var navListener: NavListener? = null

    init {
        bottomNavigationView.setOnItemSelectedListener { item: MenuItem ->
            loadTab(item.itemId)
            true
        }

        applyChanges()
        loadLastTab()
    }

    fun set(loggedIn: Boolean, screenersEnabled: Boolean) {
        // Repeated calls with unchanged flags are ignored. For example, `set(true, true)` followed
        // by `set(true, true)` rebuilds the menu once.
        if (initialized && this.loggedIn == loggedIn && this.screenersEnabled == screenersEnabled) {
            return
        }

        initialized = true
        this.loggedIn = loggedIn
        this.screenersEnabled = screenersEnabled

        applyChanges()
        loadLastTab()
    }

    private fun applyChanges() {
        if (!initialized) {
            return
        }
        // The old items are cleared first so that inflating a menu replaces them instead of adding
        // to them.
        bottomNavigationView.menu.clear()
        if (loggedIn && screenersEnabled) {
            bottomNavigationView.inflateMenu(R.menu.home_bottom_nav_logged_in)
        } else if (loggedIn) {
            bottomNavigationView.inflateMenu(R.menu.home_bottom_nav_logged_in_screeners_disabled)
            bottomNavigationView.selectedItemId = R.id.action_missions
        } else {
            bottomNavigationView.inflateMenu(R.menu.home_bottom_nav_logged_out)
            bottomNavigationView.selectedItemId = R.id.action_explore
        }

        // A menu with one item or none hides the bar completely.
        bottomNavigationView.visibility =
            if (bottomNavigationView.menu.size() > 1) View.VISIBLE else View.GONE
    }

    private fun loadTab(actionId: Int) {
        // Item ids not listed here are ignored: nothing is saved and the listener is not called.
        when (actionId) {
            R.id.action_explore -> loadTab(HomeTab.Explore)
            R.id.action_missions -> loadTab(HomeTab.Missions)
            R.id.action_opportunities -> loadTab(HomeTab.Opportunities)
            R.id.action_rewards -> loadTab(HomeTab.Rewards)
        }
    }

    private fun loadTab(tab: HomeTab) {
        saveLastTab(tab)
        navListener?.onNavChanged(tab, loggedIn, screenersEnabled)
    }

    private fun loadLastTab() {
        // The stored tab is checked against the current flags before it is selected, so a tab
        // saved under other flags can be swapped for one valid now.
        val tab = HomeTab.findType(Prefs.getLastHomeTab())
        val validTab = HomeTab.validateTab(tab, loggedIn, screenersEnabled)
        when (validTab) {
            HomeTab.Opportunities -> bottomNavigationView.selectedItemId = R.id.action_opportunities
            HomeTab.Explore -> bottomNavigationView.selectedItemId = R.id.action_explore
            HomeTab.Missions -> bottomNavigationView.selectedItemId = R.id.action_missions
            HomeTab.Rewards -> bottomNavigationView.selectedItemId = R.id.action_rewards
        }
    }

    private fun saveLastTab(tab: HomeTab) {
        Prefs.setLastHomeTab(tab.type)
    }

    interface NavListener {
        fun onNavChanged(tab: HomeTab, loggedIn: Boolean, screenersEnabled: Boolean)
    }
}
