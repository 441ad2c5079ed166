/*
 * Backs a two-tab ViewPager2 with open and closed mission pages, whose fragments differ by
 * signed-in state. When signed out, page ids are shifted by the item count, so set() gives every
 * page a new id. FragmentStateAdapter then drops the old fragments and builds the other variant
 * instead of reusing them.
 */
package com.qualafen.prirelor.lists

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualafen.prirelor.R
import com.qualafen.prirelor.fragments.MissionsClosedFragment
import com.qualafen.prirelor.fragments.MissionsOpenFragment
import com.qualafen.prirelor.fragments.MissionsSignedOutFragment2

class MissionsPagerAdapter(
    private val context: Context,
    fragment: Fragment,
    loggedIn: Boolean
) : FragmentStateAdapter(fragment) {
    private var loggedIn: Boolean = loggedIn

    fun set(loggedIn: Boolean) {
        // Returning early when nothing changed avoids recreating both fragments.
        if (this.loggedIn == loggedIn) return
        this.loggedIn = loggedIn
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return 2
    }

    override fun getItemId(position: Int): Long {
        // When signed in, the ids are 0 and 1; when signed out, they are 2 and 3.
        return position.toLong() + idOffset()
    }

    override fun containsItem(itemId: Long): Boolean {
        // This must accept exactly the ids that getItemId currently yields. For example, after
        // signing in, id 2 gives 2 - 0 = 2, which is outside 0 until 2, so the old signed-out
        // fragment is removed.
        return itemId - idOffset() in 0 until itemCount
    }

    private fun idOffset(): Long = if (loggedIn) 0L else itemCount.toLong()

    override fun createFragment(position: Int): Fragment {
        return if (loggedIn) {
            when (position) {
                0 -> MissionsOpenFragment.newInstance()
                1 -> MissionsClosedFragment.newInstance()
                else -> throw IllegalStateException("Unknown position: $position")
            }
        } else {
            when (position) {
                0 -> MissionsSignedOutFragment2.newInstance(MissionsSignedOutFragment2.MissionKind.Active)
                1 -> MissionsSignedOutFragment2.newInstance(MissionsSignedOutFragment2.MissionKind.Closed)
                else -> throw IllegalStateException("Unknown position: $position")
            }
        }
    }

    /**
     * The titles are the same in both states because positions 0 and 1 mean open and closed either
     * way.
     */
    fun getPageTitle(position: Int): CharSequence {
        return when(position) {
            0-> {
                context.getString(R.string.missions_tab_open)
            }
            1 -> {
                context.getString(R.string.missions_tab_closed)
            }
            else -> {
                throw IllegalStateException("Unknown position: $position")
            }
        }
    }
}
