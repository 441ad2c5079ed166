package com.qualafen.prirelor.utilities

import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.appcompat.widget.SearchView
import com.qualafen.prirelor.R

object SearchableMenuUtils {

    /**
     * @param menu Current menu from the onMenuCreated
     * @param itemId The id of the search menu item
     * @param onQueryChanged Action to do when the user types in the search box
     * @param onQuerySubmit Action to do when the user presses submit
     */
    @JvmStatic
    fun setup(menu: Menu, @IdRes itemId: Int, onQueryChanged: (String) -> Unit, onQuerySubmit: ((String) -> Unit)? = null): MenuItem {
        val searchItem = menu.findItem(itemId)
        // Collapsing the search action clears the query and submits the empty string, so
        // onQueryChanged receives "" and the list resets.
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem) = true

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                val searchView = searchItem.actionView as SearchView
                searchView.setQuery("", true)
                return true
            }
        })
        // Assumes the menu item's actionView is an appcompat SearchView; any other view type fails
        // the cast.
        val searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks the submit as handled even when onQuerySubmit is null, which
            // stops the SearchView's default search intent.
            override fun onQueryTextSubmit(query: String) = true.apply {
                onQuerySubmit?.invoke(query)
            }

            override fun onQueryTextChange(newText: String) = true.apply {
                onQueryChanged(newText)
            }
        })
        searchView.queryHint = searchView.context.getString(R.string.action_search)
        return searchItem
    }
}
