/*
 * Contract for reading and refreshing the user's segment ids and verified-location status, with
 * suspend methods plus RxJava Single counterparts; refresh and validation report their outcome as
 * LoadUserSegmentsResult.
 */
package com.nortevan.consumerSegment

import io.reactivex.Single

interface ConsumerSegmentRepository {
    val hasVerifiedLocation: Boolean
    suspend fun getUserSegments(): List<String>

    suspend fun validateVerifiedLocation(
        lat: Double,
        longitude: Double,
        countryCode: String
    ): LoadUserSegmentsResult

    suspend fun refreshUserSegments(): LoadUserSegmentsResult
    fun refreshUserSegmentsRx(): Single<LoadUserSegmentsResult>
    fun getUserSegmentsRx(): Single<List<String>>
}
