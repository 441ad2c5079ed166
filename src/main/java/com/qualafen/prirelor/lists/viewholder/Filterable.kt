package com.qualafen.prirelor.lists.viewholder

/**
 * A model that can be filtered.
 */
interface Filterable {
    /**
     * Does this model contain all or part of the provided [query]?
     */
    fun containsQuery(query: String): Boolean
}
