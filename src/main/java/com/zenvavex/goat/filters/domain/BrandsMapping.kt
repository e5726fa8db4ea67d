/*
 * Brand filter entry ordered by name alone, case-sensitively, ignoring logo and selection.
 */
package com.zenvavex.goat.filters.domain

data class BrandsMapping(
    val brandName: String,
    val logoId: Int?,
    val isSelected: Boolean
) : Comparable<BrandsMapping> {
    override fun compareTo(other: BrandsMapping): Int {
        return brandName.compareTo(other.brandName)
    }
}
