package com.nortevan.address.api

import com.nortevan.address.LinkageState
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface AddressApiService {

    /**
     * Sends the country code as the country_code query value.
     */
    @GET("regions/all")
    fun getWantById(@Query("country_code") countryCode: String): Single<Response<List<LinkageState>>>

}
