/*
 * Caches the mask list and exposes it as an observable StateFlow.
 */
package com.nortevan.communityusers

import kotlinx.coroutines.flow.StateFlow

interface MaskCache {
    fun getMasks(): StateFlow<List<CommunityMask>>
    fun setMasks(newMasks: List<CommunityMask>)
}
