/*
 * Retrofit endpoints for a user's wants, each returning an RxJava Single of UserWantsResponse: a
 * GET filtered by product template id, and a POST sending an update request body to the bulk
 * process path.
 */
package com.zenvavex.goat.wants.add.api

import com.zenvavex.goat.wants.add.models.requests.UpdateWantsRequest
import com.zenvavex.goat.wants.add.models.responses.UserWantsResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AddWantsApiService {

  @GET("wants")
  fun getUserWants(@Query("productTemplateId") productTemplateId: Int): Single<UserWantsResponse>

  @POST("wants/bulk_process")
  fun updateUserWants(@Body updateWantsRequest: UpdateWantsRequest): Single<UserWantsResponse>
}
