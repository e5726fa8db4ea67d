/*
 * Keeps only the most recent response in an AtomicReference, so each write replaces it whole.
 */
package com.nortevan.consumerSegment

import java.util.concurrent.atomic.AtomicReference

class ConsumerSegmentCacheImpl : ConsumerSegmentCache {
    private val response = AtomicReference<UserSegmentsResponse>()

    /**
     * Before any response arrives, or when the flag is null, this reports false; segment ids
     * likewise default to an empty list.
     */
    override fun hasVerifiedLocation() = response.get()?.hasVerifiedLocation ?: false

    override fun getSegmentIds() = response.get()?.userSegments?.map { it.id } ?: emptyList()

    override fun setUserSegmentsResponse(userSegmentsResponse: UserSegmentsResponse) {
        response.set(userSegmentsResponse)
    }
}
