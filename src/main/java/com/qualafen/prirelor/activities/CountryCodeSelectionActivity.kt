/*
 * Fills the shared selection screen with country names and codes, offering search and alphabetical
 * sections, and returns the chosen string under COUNTRY_CODE_RESULT.
 */
package com.qualafen.prirelor.activities

import com.prirelor.ui_components.selectionList.BkSelectionActivity
import com.qualafen.prirelor.R
import com.qualafen.prirelor.utilities.PhoneCountryCodes

/**
 * Picks a phone country code; the chosen "Name (+code)" comes back under [COUNTRY_CODE_RESULT].
 */
class CountryCodeSelectionActivity : BkSelectionActivity() {

    override fun provideSelectionCode(): String = COUNTRY_CODE_RESULT

    override fun provideSelectionTitle(): String = resources.getString(R.string.country_code_selection_title)

    /**
     * The codes are read afresh on each call, and only each entry's formattedName is listed and
     * returned.
     */
    override fun provideContentsList(): Array<String> =
        PhoneCountryCodes.readCodes(this).map { it.formattedName }.toTypedArray()

    override fun showSearchBar(): Boolean = true

    override fun showAlphabeticalSections(): Boolean = true

    companion object {
        /**
         * The extra key that the caller reads the chosen string from.
         */
        const val COUNTRY_CODE_RESULT = "country_code"
    }
}
