/*
 * Configures the shared selection list screen to offer a searchable, alphabetically sectioned list
 * of states. The title and entries come from app resources.
 */
package com.qualafen.prirelor.activities

import com.prirelor.ui_components.selectionList.BkSelectionActivity
import com.qualafen.prirelor.R

class StateSelectionActivity : BkSelectionActivity() {

    companion object {
        /**
         * Returned as this screen's selection code.
         */
        const val STATES_RESULT = "states_result"
    }

    override fun provideSelectionCode(): String {
        return STATES_RESULT
    }

    override fun provideSelectionTitle(): String {
        return resources.getString(R.string.states_selection_title)
    }

    override fun provideContentsList(): Array<String> {
        return resources.getStringArray(R.array.states)
    }

    override fun showSearchBar(): Boolean {
        return true
    }

    override fun showAlphabeticalSections(): Boolean {
        return true
    }
}
