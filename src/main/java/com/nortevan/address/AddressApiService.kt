/*
 * Returns a Retrofit Response, so callers check the HTTP status themselves instead of catching an
 * error.
 */
package com.nortevan.address

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AddressApiService {
    @GET("regions/all")
    suspend fun getAllStatesByCountryCode(
        @Query("country_code") countryCode: String,
    ): Response<List<LinkageState>>
}
