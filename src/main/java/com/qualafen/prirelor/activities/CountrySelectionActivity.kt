/*
 * Configures a searchable country picker with alphabetical sections by supplying its title, the
 * `countries_result` result key and the `R.array.locations` entries to the inherited selection
 * screen.
 */
package com.qualafen.prirelor.activities

import com.qualafen.prirelor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountrySelectionActivity : Hilt_CountrySelectionActivity() {

    override fun provideSelectionTitle(): String {
        return resources.getString(R.string.countries_selection_title)
    }

    override fun provideSelectionCode(): String {
        return COUNTRIES_RESULT
    }

    override fun provideContentsList(): Array<String> {
        return resources.getStringArray(R.array.locations)
    }

    override fun showAlphabeticalSections(): Boolean {
        return true
    }

    override fun showSearchBar(): Boolean {
        return true
    }

    companion object {
        /**
         * Key under which this picker's result is identified; other code can match it against this
         * constant instead of repeating the literal.
         */
        const val COUNTRIES_RESULT = "countries_result"
    }
}
