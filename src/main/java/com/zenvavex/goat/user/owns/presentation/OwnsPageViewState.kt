/*
 * Holds the immutable state the owns page renders. Its defaults describe a first load: loading, an
 * empty list, the sort menu closed, alias off and no paging in progress.
 */
package com.zenvavex.goat.user.owns.presentation

import com.zenvavex.goat.owns.models.OwnsProductCategory
import com.zenvavex.goat.owns.models.domain.OwnProduct

/**
 * Data-class equality lets OwnsPageView skip setData when an equal state arrives.
 */
data class OwnsPageViewState(
    val ownsProductCategory: OwnsProductCategory,
    val openSortMenu: Boolean = false,
    val isLoading: Boolean = true,
    val ownsList: List<OwnProduct> = emptyList(),
    val aliasEnabled: Boolean = false,
    val isLoadingMoreOwns: Boolean = false
)
