package com.prirelor.ui_components.selectionList

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.prirelor.ui_components.R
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
    class States : BkSelectionActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun provideSelectionCode() = "state"
        override fun provideSelectionTitle() = "State"
        override fun provideContentsList() = arrayOf("Alabama", "Alaska", "Ohio", "Oregon")
        override fun showSearchBar() = true
        override fun showAlphabeticalSections() = true
    }

    private fun texts(list: RecyclerView): List<String> {
        // The adapter diffs on a background thread: wait until the submitted list is shown.
        val adapter = list.adapter as BkSelectionAdapter
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.itemCount == adapter.currentList.size && !list.hasPendingAdapterUpdates()) return@repeat
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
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

        assertEquals(listOf("#A", "Alabama", "Alaska", "#O", "Ohio", "Oregon"), texts(list))

        activity.findViewById<TextInputLayout>(R.id.search).editText!!.setText("ore")
        var shown = texts(list)
        repeat(100) { if (shown.size > 2) { Thread.sleep(20); shown = texts(list) } }
        assertEquals(listOf("Oregon"), shown.filterNot { it.startsWith("#") })

        list.findViewHolderForAdapterPosition(texts(list).indexOf("Oregon"))!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Oregon", shadowOf(activity).resultIntent.getStringExtra("state"))
    }
}
