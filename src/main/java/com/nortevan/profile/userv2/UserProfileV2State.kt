/*
 * Immutable profile screen state whose derived sort values follow the selected tab.
 */
package com.nortevan.profile.userv2

import com.nortevan.producttemplate.lists.model.SortType
import com.nortevan.profile.userv2.sorting.SortTypeDefaults

data class UserProfileV2State(
    val tab: ProfileTab = ProfileTab.WANTS,
    val sortTypes: Map<ProfileTab, SortType> = SortTypeDefaults.defaultSortTypes(),
    val showOrdersSheet: Boolean = true,
) {
    /**
     * Throws when sortTypes has no entry for tab; the value is computed once per instance, so each
     * copy recomputes it.
     */
    val selectedSortType: SortType = sortTypes[tab]!!
    val supportedSortTypes: List<SortType> = SortTypeDefaults.supportedSortTypes(tab)
}
