/*
 * Holds an immutable snapshot of the wants screen. By default it is loading, unsorted by menu,
 * keyed by TIME's enum name, empty, and covering ALL categories.
 */
package com.zenvavex.goat.user.wants.presentation

import com.zenvavex.goat.enums.profile.SortKeys
import com.zenvavex.goat.user.wants.models.WantsProductCategory

data class WantsPageState(
    val isLoading: Boolean = true,
    val openSortMenu: Boolean = false,
    val sortOption: String = SortKeys.TIME.name,
    val wantList: List<Want2> = listOf(),
    val isLoadingMoreWants: Boolean = false,
    val category: WantsProductCategory = WantsProductCategory.ALL
)
