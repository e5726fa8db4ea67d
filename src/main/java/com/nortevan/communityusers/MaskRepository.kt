package com.nortevan.communityusers

import kotlinx.coroutines.flow.Flow

/**
 * Community masks, loaded page by page from the API and kept in a cache.
 */
internal interface MaskRepository {
    /** The masks loaded so far; emits again whenever another page is added. */
    fun getMasks(): Flow<List<CommunityMask>>

    /** Whether another page of masks is left to load. */
    fun hasMorePages(): Boolean

    /** Loads the next page of masks into the cache, if one is left. */
    suspend fun refreshMasks()
}
