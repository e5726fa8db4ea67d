/*
 * Serves segment ids from the in-memory cache and fills it from the API: refreshUserSegments looks
 * up the shopping country and posts it, while validateVerifiedLocation posts coordinates. Both
 * store a successful reply in the cache, and errors other than cancellation come back inside
 * LoadUserSegmentsResult.
 */
package com.nortevan.consumerSegment

import com.nortevan.consumersegment.api.model.UserSegmentsRequest
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import io.reactivex.Single
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.rxSingle

class ConsumerSegmentRepositoryImpl(
    private val apiService: ConsumerSegmentApiService,
    private val consumerSegmentCache: ConsumerSegmentCache,
    private val getShoppingRegionInteractor: CountryProvider
) : ConsumerSegmentRepository {
    override val hasVerifiedLocation: Boolean
        get() = consumerSegmentCache.hasVerifiedLocation()

    /**
     * An empty cached list triggers one refresh and a re-read; a failed refresh or an empty server
     * list still yields an empty result with no error, so a user with zero segments causes a
     * network call on each request.
     */
    override suspend fun getUserSegments(): List<String> {
        var userSegmentIds = consumerSegmentCache.getSegmentIds()
        if (userSegmentIds.isNotEmpty()) {
            return userSegmentIds
        } else {
            refreshUserSegments()
            userSegmentIds = consumerSegmentCache.getSegmentIds()
            return userSegmentIds
        }
    }

    override suspend fun validateVerifiedLocation(lat: Double, longitude: Double, countryCode: String): LoadUserSegmentsResult {
        return try {
            // Coordinates go in longitude first to match the nested constructor: lat 40.0,
            // longitude -3.0 gives longitude -3.0, latitude 40.0.
            val userSegmentsResponse = apiService.validateVerifiedLocation(
                ValidateVerifiedLocationRequest(
                    countryCode,
                    ValidateVerifiedLocationRequest.LocationCoordinatesRequest(
                        longitude,
                        lat
                    )
                )
            )
            consumerSegmentCache.setUserSegmentsResponse(userSegmentsResponse)
            LoadUserSegmentsResult()
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still reaches the caller instead
            // of becoming an error result.
            if (e is CancellationException) throw e
            // Any other Throwable from the call is returned as the error, and the cache is left
            // unchanged.
            LoadUserSegmentsResult(e)
        }
    }

    override suspend fun refreshUserSegments(): LoadUserSegmentsResult {
        return try {
            // A failure while awaiting the country also lands in the catch below, so no request is
            // sent and the cache is untouched.
            val countryCode = getShoppingRegionInteractor.awaitCountry().isoCode
            val userSegmentsResponse = apiService.getConsumerSegments(UserSegmentsRequest(countryCode))
            consumerSegmentCache.setUserSegmentsResponse(userSegmentsResponse)
            LoadUserSegmentsResult()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            LoadUserSegmentsResult(e)
        }
    }

    /**
     * rxSingle runs the suspend call when subscribed; failures are already caught inside it, so
     * they arrive as the success value's error.
     */
    override fun refreshUserSegmentsRx(): Single<LoadUserSegmentsResult> = rxSingle {
        refreshUserSegments()
    }

    override fun getUserSegmentsRx(): Single<List<String>> = rxSingle {
        getUserSegments()
    }
}
