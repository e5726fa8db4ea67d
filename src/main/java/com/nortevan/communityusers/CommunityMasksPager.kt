/*
 * Contract for loading community masks page by page and observing them as a flow.
 */
package com.nortevan.communityusers

import kotlinx.coroutines.flow.Flow

interface CommunityMasksPager {
    fun hasMore(): Boolean

    suspend fun loadMore()

    val masks: Flow<List<CommunityMask>>
}
