/*
 * Holds the latest segment response; readers query verified-location status and segment ids.
 */
package com.nortevan.consumerSegment

interface ConsumerSegmentCache {
    fun hasVerifiedLocation(): Boolean
    fun getSegmentIds(): List<String>
    fun setUserSegmentsResponse(userSegmentsResponse: UserSegmentsResponse)
}
