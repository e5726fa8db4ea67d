package com.nortevan.address.api

import com.nortevan.address.LinkageState
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

internal interface AddressApiService {

    /**
     * The country code is appended directly after "all", with no separator.
     */
    @GET("regions/all{country_code}")
    fun getWantById(@Path("country_code") countryCode: String): Single<Response<List<LinkageState>>>

}
