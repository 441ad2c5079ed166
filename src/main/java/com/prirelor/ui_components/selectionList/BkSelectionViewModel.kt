/*
 * Holds the items of a selection list and a filtered copy of them as LiveData. Items are loaded
 * either flat or grouped under one-letter headers. filterSelections then reads the loaded list and
 * publishes the matching content items to filteredList, so a list must be provided before
 * filtering returns anything.
 */
package com.prirelor.ui_components.selectionList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.Normalizer

class BkSelectionViewModel : ViewModel() {

    /**
     * Starts empty, so filtering before any list is provided gives an empty result.
     */
    private val _selectionList = MutableLiveData<List<SelectionItem>>(listOf())
    val selectionList = _selectionList

    /**
     * Stays null until the first filterSelections call and afterwards holds the matches, which may
     * be empty.
     */
    private val _filteredList = MutableLiveData<List<SelectionItem>?>(null)
    val filteredList = _filteredList

    /**
     * Wraps each string as content with no headers and replaces any earlier list.
     */
    fun provideSelectionsList(list: Array<String>) {
        _selectionList.value = list.map { SelectionItem.SelectionContent(it) }
    }

    /**
     * Expects the array sorted so that entries sharing a first character sit together. A header
     * goes before the first entry and before each entry whose first character differs from the one
     * before it, so Apple, Avocado, Banana gives A, Apple, Avocado, B, Banana.
     */
    fun provideAlphabeticalSectionsList(list: Array<String>) {
        val items = mutableListOf<SelectionItem>()
        list.forEachIndexed { index, value ->
            if (value == list.first()) {
                items.add(SelectionItem.SelectionHeader(value.toCharArray()[0].toString()))
                items.add(SelectionItem.SelectionContent(value))
                // The first check stops list[1] from being read for a one-element array; if the
                // second entry already starts a new letter, its header is added here.
                if (list.first() != list.last() && list.first().first() != list[1].first()) {
                    items.add(SelectionItem.SelectionHeader(list[index + 1].toCharArray()[0].toString()))
                }
            } else if (value == list.last()) {
                items.add(SelectionItem.SelectionContent(value))
            } else {
                // Only entries that are not equal to the last one reach this branch, so index + 1
                // stays in range.
                if (value.toCharArray()[0] != list[index + 1].toCharArray()[0]) {
                    items.add(SelectionItem.SelectionContent(value))
                    items.add(SelectionItem.SelectionHeader(list[index + 1].toCharArray()[0].toString()))
                } else {
                    items.add(SelectionItem.SelectionContent(value))
                }
            }
        }

        _selectionList.value = items
    }

    /**
     * Matching ignores case, and marks are stripped from both the query and the content.
     * Headers never match.
     */
    fun filterSelections(newWord: String) {
        selectionList.value?.let { itemsList ->
            _filteredList.value = itemsList.filter { selection ->
                when (selection) {
                    is SelectionItem.SelectionContent -> {
                        // A substring test, so an empty query keeps every content item.
                        selection.content.removeNonSpacingMarks().contains(newWord.removeNonSpacingMarks(), true)
                    }
                    is SelectionItem.SelectionHeader -> false
                }
            }

            filteredList.value?.let {
                if (it.size == 1 && it.first() is SelectionItem.SelectionHeader) {
                    _filteredList.value = emptyList()
                }
            }
        }
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, which the Mn pattern
     * removes, so Café becomes Cafe.
     */
    fun String.removeNonSpacingMarks(): String {
        val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
        return Regex("\\p{Mn}+").replace(temp, "")
    }
}
