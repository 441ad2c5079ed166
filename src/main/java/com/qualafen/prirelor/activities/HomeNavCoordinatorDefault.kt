/*
 * Wires a ViewPager2 to a bottom navigation bar for the home screen. Pages come from one pager
 * adapter, and tab selection goes through an observer that reports to the given listener. set
 * passes the same login and screener flags to both.
 */
package com.qualafen.prirelor.activities

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualafen.prirelor.lists.HomePagerAdapter

class HomeNavCoordinatorDefault(
    activity: FragmentActivity,
    viewPager: ViewPager2,
    bottomNavigationView: BottomNavigationView,
    navListener: HomeBottomNavObserver.NavListener
) : HomeNavCoordinator {

    private val tabAdapter = HomePagerAdapter(activity)
    private val navObserver = HomeBottomNavObserver(bottomNavigationView)

    init {
        viewPager.adapter = tabAdapter
        viewPager.offscreenPageLimit = 4
        viewPager.requestDisallowInterceptTouchEvent(true)
        // Swiping is turned off, so page changes come only from code and not from the user
        // dragging.
        viewPager.isUserInputEnabled = false

        navObserver.navListener = navListener
    }

    override fun set(loggedIn: Boolean, screenersEnabled: Boolean) {
        tabAdapter.set(loggedIn, screenersEnabled)
        navObserver.set(loggedIn, screenersEnabled)
    }
}
