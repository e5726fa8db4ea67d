/*
 * Declares two Retrofit suspend GET calls for pickup locations: one by a text query at "nearest",
 * and one by four Double values at "within", both passing a size parameter.
 */
package com.nortevan.checkout.api.hubbox

import retrofit2.http.GET
import retrofit2.http.Query

interface PickupLocationFetcherApiService {
    @GET("nearest")
    suspend fun requestLocationsNearest(@Query("query") query: String, @Query("size") size: Int): PickupLocationsResponse

    @GET("within")
    suspend fun requestLocationsWithin(
        @Query("n") n: Double,
        @Query("e") e: Double,
        @Query("s") s: Double,
        @Query("w") w: Double,
        @Query("size") size: Int,
    ): PickupLocationsResponse
}
