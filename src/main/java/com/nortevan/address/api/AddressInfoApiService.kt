package com.nortevan.address.api

import com.nortevan.address.LinkageState
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service API with methods required for acquiring dynamic data.
 */
interface AddressInfoApiService {
    /**
     * Retrieves country's states according to iso code.
     */
    @GET("countries/{countryIsoCode}/states")
    public suspend fun getStates(@Path("countryIsoCode") countryIsoCode: String): StatesResponse

    /**
     * Retrieves all country's states according to country code.
     */
    @GET("regions/all")
    public suspend fun getAllStatesByCountryCode(@Query("country_code") countryCode: String): List<LinkageState>
}
