/*
 * Builds the countries API service from a Retrofit instance that the caller supplies.
 */
package com.nortevan.countries.api.inject

import com.nortevan.countries.api.CountriesApiService
import retrofit2.Retrofit

object CountriesApiProvider {

    fun provideCountriesApiService(retrofit: Retrofit): CountriesApiService =
        retrofit.create(CountriesApiService::class.java)

}
