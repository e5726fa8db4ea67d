/*
 * Pairs one quick filter with its selected flag. Ordering looks only at the filter, while equality
 * uses both fields.
 */
package com.zenvavex.goat.search.presentation

/**
 * A model item for passing a quick filter to the application layer for further use.
 */
data class QuickFilterSelection(
    val filterItem: QuickFilter,
    val isSelected: Boolean = false
) : Comparable<QuickFilterSelection> {

    /**
     * A sorted set keeps one entry per filter, because adding an entry for a filter already
     * present leaves the set unchanged.
     */
    override fun compareTo(other: QuickFilterSelection): Int {
        return this.filterItem.compareTo(other.filterItem)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickFilterSelection) return false

        if (filterItem != other.filterItem) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filterItem.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    /**
     * Gives text such as "NEW: true", which QuickFilterList.toString joins with commas.
     */
    override fun toString(): String {
        return "${filterItem.name}: $isSelected"
    }
}
