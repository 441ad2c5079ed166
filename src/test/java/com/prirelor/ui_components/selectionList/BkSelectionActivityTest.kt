/*
 * Checks BkSelectionActivity through two small subclasses that supply its list, title and result
 * key: States, with a search bar and alphabetical section headers, and Provinces, with a flat
 * list. The tests read the adapter's currentList, turning headers into '#'-prefixed text and
 * entries into their content, and poll until that list matches, since filtering and diffing finish
 * asynchronously. A picked row has to finish the activity with RESULT_OK and put the entry under
 * the key from provideSelectionCode.
 */
package com.prirelor.ui_components.selectionList

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.prirelor.ui_components.R
import com.qualafen.prirelor.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BkSelectionActivityTest {

    /** Shaped like the app's state picker: a searchable list in alphabetical sections. */
    open class States : BkSelectionActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate inflates the Material search field and the
            // list.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun provideSelectionCode() = "state"
        override fun provideSelectionTitle() = "State"
        override fun provideContentsList() = arrayOf("Alabama", "Alaska", "Ohio", "Oregon")
        override fun showSearchBar() = true
        override fun showAlphabeticalSections() = true
    }

    /** A flat list with accented entries, as a picker of Canadian provinces. */
    class Provinces : States() {
        /**
         * Only the contents and the sections switch change; the theme, search bar, title and the
         * "state" result key come from States.
         */
        override fun provideContentsList() = arrayOf("Ontario", "Québec")
        override fun showAlphabeticalSections() = false
    }

    /** The adapter diffs lists off the main thread, so this waits until [expected] is shown. */
    private fun awaitTexts(list: RecyclerView, expected: List<String>): List<String> =
        await({ texts(list) }) { it == expected }!!

    private fun texts(list: RecyclerView): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring and laying the list out in a fixed 1000×2000 area makes the RecyclerView bind
        // view holders; without that, findViewHolderForAdapterPosition in the first test finds no
        // row to click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val adapter = list.adapter as BkSelectionAdapter
        // Headers get a '#' so that a header and an entry with the same text stay apart in the
        // compared lists.
        return adapter.currentList.map {
            when (it) {
                is SelectionItem.SelectionHeader -> "#" + it.header
                is SelectionItem.SelectionContent -> it.content
            }
        }
    }

    @Test
    fun pickingAnEntryReturnsItUnderTheSelectionCode() {
        val activity = Robolectric.buildActivity(States::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.selection_list)

        // The four entries sort into two sections: Alabama and Alaska under A, Ohio and Oregon
        // under O, each header ahead of its entries.
        assertEquals(listOf("#A", "Alabama", "Alaska", "#O", "Ohio", "Oregon"), awaitTexts(list, listOf("#A", "Alabama", "Alaska", "#O", "Ohio", "Oregon")))

        activity.findViewById<TextInputLayout>(R.id.search).editText!!.setText("ore")
        // "ore" matches Oregon regardless of case, and the O header drops out with the other
        // entries, so the filtered list holds no headers at all.
        assertEquals(listOf("Oregon"), awaitTexts(list, listOf("Oregon")))

        // The position is looked up in the current filtered list rather than fixed, so the click
        // lands on Oregon's row whatever order the filter leaves.
        list.findViewHolderForAdapterPosition(texts(list).indexOf("Oregon"))!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Oregon", shadowOf(activity).resultIntent.getStringExtra("state"))
    }

    @Test
    fun searchingAnAccentedEntryFindsIt() {
        val activity = Robolectric.buildActivity(Provinces::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.selection_list)
        awaitTexts(list, listOf("Ontario", "Québec"))

        // The query keeps its accent, so the search must match the é in the entry as written.
        activity.findViewById<TextInputLayout>(R.id.search).editText!!.setText("Québec")
        assertEquals(listOf("Québec"), awaitTexts(list, listOf("Québec")))
    }
}
