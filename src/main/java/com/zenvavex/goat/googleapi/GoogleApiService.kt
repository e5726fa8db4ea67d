/*
 * Retrofit interface that requests details for one place id and key; the response body type is
 * left unspecified.
 */
package com.zenvavex.goat.googleapi

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleApiService {
    @GET("maps/api/place/details/json")
    fun getPlaceInfo(
        @Query("placeid") placeId: String,
        @Query("key") apiKey: String
    ): Single<Response<*>>
}
