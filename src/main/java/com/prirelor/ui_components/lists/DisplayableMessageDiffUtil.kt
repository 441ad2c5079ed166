/*
 * Lets a list adapter diff DisplayableMessage rows, keeping a row across updates by id and
 * rebinding it when equals says it changed.
 */
package com.prirelor.ui_components.lists

import androidx.recyclerview.widget.DiffUtil
import com.prirelor.ui_components.models.DisplayableMessage

/** Messages are the same item when their ids match, and unchanged when all their fields match. */
internal class DisplayableMessageDiffUtil : DiffUtil.ItemCallback<DisplayableMessage>() {
    override fun areItemsTheSame(oldItem: DisplayableMessage, newItem: DisplayableMessage) = oldItem.id == newItem.id

    /**
     * Only pairs whose ids already matched reach this check, and a false result rebinds that row
     * in place.
     */
    override fun areContentsTheSame(oldItem: DisplayableMessage, newItem: DisplayableMessage) = oldItem == newItem
}
