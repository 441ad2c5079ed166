/*
 * Keeps slides as Lazy fragments in the order they were added. Both getItem and createFragment
 * read the same Lazy for a position.
 */
package com.prirelor.ui_components.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class TutorialActivityAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    private val items = mutableListOf<Lazy<Fragment>>()

    fun addItem(fragment: Lazy<Fragment>) {
        items += fragment
        // Reports only the appended index, e.g. 2 for the third slide.
        notifyItemInserted(itemCount - 1)
    }

    fun getItem(position: Int): Fragment = items[position].value

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position].value
}
