/*
 * Feeds a RecyclerView with a filtered list of countries. The full list is fixed at construction;
 * select derives the visible subset for a query, and filter swaps that subset in and redraws
 * everything. Each row shows the country name in the theme's text colour. A tap hands the bound
 * CountryItem to the listener.
 */
package com.garsavex.sdk.internal

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsavex.R

/** A country: ISO code, display name and other names it can be searched by. */
internal data class CountryItem(val code: String, val name: String, val aliases: List<String>)

/** A TextWatcher whose callbacks do nothing until overridden. */
internal open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

/**
 * Lists the countries whose name, code or alias contains the query, ignoring case.
 */
internal class CountryAdapter(
    private val countries: List<CountryItem>,
    query: String,
    private val listener: OnItemClickListener,
    private val theme: ConsentResources,
    @Suppress("unused") private val strings: ConsentStrings
) : RecyclerView.Adapter<CountryAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(item: CountryItem)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = ViewCompat.requireViewById(view, R.id.country_label)
    }

    /**
     * Computed once from the constructor query, so the first layout already shows the filtered
     * list.
     */
    private var shown: List<CountryItem> = select(query)

    /**
     * Replaces the whole list and reports a full change, so no per-row animations run; like any
     * adapter notification, call it on the main thread.
     */
    fun filter(query: String) {
        shown = select(query)
        notifyDataSetChanged()
    }

    /**
     * An empty query returns the original list unchanged. Otherwise name and aliases match on a
     * case-insensitive substring, but the code only on its whole value: "se" keeps an item coded
     * "SE" and any name containing "se", while "s" can match no two-letter code.
     */
    private fun select(query: String): List<CountryItem> = if (query.isEmpty()) countries else countries.filter { item ->
        item.name.contains(query, true) || item.code.equals(query, true) || item.aliases.any { it.contains(query, true) }
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(parent.inflater().inflate(R.layout.vrff_country_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = shown[position]
        holder.label.text = item.name
        holder.label.setTextColor(theme.colors().textColor())
        // The listener is set again on every bind, so a recycled row reports the item now at its
        // position, not the one it showed before.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }
}
