/*
 * Collapses or expands the search bottom sheet and clears both selected facet names in one locked
 * state update, then signals that collections changed after the lock is released.
 */
package com.nortevan.search.products_content

import kotlinx.coroutines.sync.withLock

internal suspend fun SearchProductsContentViewModel.applyBooleanFilter(isExpanded: Boolean) {
    val stateHolder = stateHolder
    stateHolder.mutex.withLock {
        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
        stateHolder.mutableState.emit(
            state.copy(
                currentSelectedFacetName = null,
                currentSelectedContextualFacetName = null,
                isSearchBottomSheetExpanded = isExpanded
            )
        )
    }
    notifyCollectionsChanged()
}
