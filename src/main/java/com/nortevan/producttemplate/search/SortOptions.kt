/*
 * Defines one sort choice and parses raw text into SortOrder.
 */
package com.nortevan.producttemplate.search

import java.util.Locale

data class SortOptions(
    val sortBy: String,
    val sortOrder: SortOrder,
    val sortDisplayName: String,
    val status: Status
)

/**
 * Uppercases with Locale.ROOT, so "descending" yields DESCENDING; null or unmatched text yields
 * NONE rather than throwing.
 */
fun String?.toSortOrder(): SortOrder {
    val value = this?.uppercase(Locale.ROOT)

    return if (value != null) {
        try {
            SortOrder.valueOf(value)
        } catch (e: IllegalArgumentException) {
            null
        }
    } else {
        null
    } ?: SortOrder.NONE
}
