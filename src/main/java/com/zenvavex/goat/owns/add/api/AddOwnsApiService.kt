/*
 * Retrofit endpoints that read and update a user's owned sizes for one product template; both emit
 * a single list of UserOwnSizesResponse.
 */
package com.zenvavex.goat.owns.add.api

import com.zenvavex.goat.owns.add.models.requests.UpdateUserOwnsRequest
import com.zenvavex.goat.owns.add.models.response.UserOwnSizesResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface AddOwnsApiService {

    /**
     * The template id is sent as a query parameter.
     */
    @GET("products/list")
    fun getUserOwnSizes(@Query("productTemplateId") productTemplateId: Int): Single<List<UserOwnSizesResponse>>

    /**
     * The request is serialized as the body, and the reply has the same shape as the read.
     */
    @PUT("products/update_owns")
    fun updateUserOwns(@Body updateUserOwnsRequest: UpdateUserOwnsRequest): Single<List<UserOwnSizesResponse>>

}
