/*
 * Builds the fragment shown for the rewards tab, which is the rewards overview screen.
 */
package com.qualafen.prirelor.activities

import androidx.fragment.app.Fragment

import com.qualafen.prirelor.activities.rewards.RewardsOverviewFragment

object HomeRewardsDelegate {
    fun newInstance(): Fragment {
        val overview = RewardsOverviewFragment.newInstance()
        return overview
    }
}
