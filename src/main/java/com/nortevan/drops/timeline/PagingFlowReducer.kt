/*
 * Copies state to end loading and hold the given drops paging flow.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow

class PagingFlowReducer(
    private val dropsPagingFlow: Flow<Any?>
) {
    fun withPagingFlow(state: DropsTimelineState) = state.copy(isLoading = false, pagingFlow = dropsPagingFlow)
}
