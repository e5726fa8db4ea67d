/*
 * Retrofit interface with one suspending GET on the relative path countries, returning Any.
 */
package com.nortevan.countries.api

import retrofit2.http.GET

interface CountriesApiService {
    @GET("countries")
    suspend fun getCountries(

    ): Any
}
