/*
 * Immutable state for one user collection screen, deriving its sort choices and flags from the
 * collection type, item count and currency flag.
 */
package com.nortevan.profile.usercollections

import com.nortevan.profile.usercollections.sorting.SortKey
import kotlin.LazyThreadSafetyMode
import kotlin.collections.emptyList
import kotlin.collections.listOf

data class UserCollectionsState(
    val userCollectionType: UserCollectionType,
    val totalCount: Int = 0,
    val isUSCurrency: Boolean = true,
    val selectedSortOption: SortKey = SortKey.TIME,
) {
    /**
     * Computed once on first read without locking, so only read it from one thread; OFFERS gets an
     * empty list.
     */
    val sortOptions by lazy(mode = LazyThreadSafetyMode.NONE) {
        when (userCollectionType) {
            UserCollectionType.WANTS -> listOf(SortKey.TIME, SortKey.ALPHABETICAL, SortKey.WITH_PRODUCTS)
            UserCollectionType.OFFERS -> emptyList()
            UserCollectionType.OWNS -> listOf(SortKey.TIME, SortKey.GOAT_SELLING, SortKey.OWNS_WITH_OFFERS, SortKey.ALPHABETICAL)
        }
    }

    /**
     * True only for a WANTS collection that is not in US currency and has items; a count of 0
     * gives false.
     */
    val isWantsSortable: Boolean get() = !isUSCurrency && userCollectionType == UserCollectionType.WANTS && totalCount > 0

    val hasItems: Boolean get() = totalCount > 0
}
