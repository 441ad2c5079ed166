/*
 * Shows screener cards in a RecyclerView through FilterableListAdapter, diffing rows by card id
 * and by full equality. Every row reads one shared clickable flag, and a tap is turned into the
 * tapped card's id for the optional callbacks.
 */
package com.qualafen.prirelor.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.qualafen.prirelor.R
import com.qualafen.prirelor.lists.viewholder.FilterableListAdapter
import com.qualafen.prirelor.lists.viewholder.ScreenerCardViewHolder
import com.qualafen.prirelor.models.cards.ScreenerCard

class OpportunitiesCardAdapter(
    private val context: Context
) : FilterableListAdapter<ScreenerCard, ScreenerCardViewHolder>(OpportunitiesDiffCallbacks()) {

    /**
     * Read only at tap time, so it can be set or replaced after holders already exist.
     */
    var callbacks: Callbacks? = null

    private var clickable: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenerCardViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.card_screener_boxed, parent, false)

        // The card is looked up by adapter position at tap time rather than captured here, so a
        // recycled holder reports whichever card it shows at that moment.
        return ScreenerCardViewHolder(itemView, clickable, object : ScreenerCardViewHolder.Callbacks {
            override fun onScreenerClicked(adapterPosition: Int) {
                callbacks?.onScreenerClicked(getItem(adapterPosition).id)
            }
        })
    }

    override fun onBindViewHolder(holder: ScreenerCardViewHolder, position: Int) {
        val card = getItem(position)
        holder.bindTo(card, clickable)
    }

    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    /**
     * Existing holders receive the flag only through bindTo, so a change rebinds every row;
     * passing the current value does nothing.
     */
    fun setClickable(clickable: Boolean) {
        if (this.clickable != clickable) {
            this.clickable = clickable
            notifyDataSetChanged()
        }
    }

    interface Callbacks {

        fun onScreenerClicked(screenerId: Long)
    }

    private class OpportunitiesDiffCallbacks : DiffUtil.ItemCallback<ScreenerCard>() {

        /**
         * Equal ids mark the same card, and areContentsTheSame then uses the card's equals to
         * decide whether that row must be rebound.
         */
        override fun areItemsTheSame(oldItem: ScreenerCard, newItem: ScreenerCard): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ScreenerCard, newItem: ScreenerCard): Boolean {
            return oldItem == newItem
        }
    }
}
