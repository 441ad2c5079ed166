/*
 * Drives the home screen by swapping fragments in one container instead of using a pager. It wraps
 * the caller's listener. On each tab change it builds a fresh fragment for that tab, replaces the
 * container's content with it, and then forwards the same call to the caller's listener. set only
 * hands the flags to the observer.
 */
package com.qualafen.prirelor.activities

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualafen.prirelor.fragments.MissionsFragment

class HomeNavCoordinatorNew(
    fragmentManager: FragmentManager,
    fragmentContainerResId: Int,
    bottomNavigationView: BottomNavigationView,
    private val navListener: HomeBottomNavObserver.NavListener
) : HomeNavCoordinator {

    private val navObserver = HomeBottomNavObserver(bottomNavigationView)

    init {
        navObserver.navListener = (object : HomeBottomNavObserver.NavListener {
            override fun onNavChanged(
                tab: HomeTab,
                loggedIn: Boolean,
                screenersEnabled: Boolean
            ) {
                // Each new fragment is paired with a tag equal to its tab's type string in
                // HomeTab, for example "missions" for Missions.
                val fragment = when (tab) {
                    HomeTab.Opportunities -> HomeExploreDelegate.newInstance(false) to "opportunities"
                    HomeTab.Explore -> HomeExploreDelegate.newInstance(true) to "explore"
                    HomeTab.Missions -> MissionsFragment.newInstance() to "missions"
                    HomeTab.Rewards -> HomeRewardsDelegate.newInstance() to "rewards"
                }

                // commit schedules the replace rather than running it at once, so the caller's
                // listener below runs before the new fragment is attached.
                fragmentManager.beginTransaction()
                    .replace(fragmentContainerResId, fragment.first, fragment.second)
                    .commit()

                navListener.onNavChanged(tab, loggedIn, screenersEnabled)
            }
        })
    }

    override fun set(loggedIn: Boolean, screenersEnabled: Boolean) {
        navObserver.set(loggedIn, screenersEnabled)
    }
}
