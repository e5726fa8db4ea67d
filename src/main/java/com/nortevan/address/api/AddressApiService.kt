package com.nortevan.address.api

import com.nortevan.address.LinkageState
import io.reactivex.c0
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

internal interface AddressApiService {

    /**
     * The country code is appended directly after "all", with no separator.
     */
    @GET("regions/all{country_code}")
    fun getWantById(@Path("country_code") countryCode: String): c0<Response<List<LinkageState>>>

}
