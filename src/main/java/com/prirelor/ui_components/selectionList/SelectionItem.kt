/*
 * Models the two row kinds of a selection list, each giving its layout resource as its view type.
 */
package com.prirelor.ui_components.selectionList

import com.prirelor.ui_components.R

sealed class SelectionItem {
    abstract val viewType: Int

    data class SelectionHeader(val header: String) : SelectionItem() {
        override val viewType = R.layout.item_selection_header
    }

    data class SelectionContent(val content: String) : SelectionItem() {
        override val viewType = R.layout.item_selection
    }
}
