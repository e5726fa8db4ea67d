/*
 * Retrofit endpoints for the user account: sign-in, sign-out, fetching and updating the current
 * user, and buyer and seller counts. Each call yields one Response wrapped in a Single, so HTTP
 * error statuses arrive as responses, not as stream errors.
 */
package com.zenvavex.goat.user.api

import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.requests.EmailLoginRequest
import com.zenvavex.goat.user.models.requests.PhoneNumberSignInRequest
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import com.zenvavex.goat.user.models.responses.BuyerCounts
import com.zenvavex.goat.user.models.responses.SellerCountsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApiService {

    /**
     * Both sign-in methods post to this same path and differ only in the request body.
     */
    @POST("users/sign_in")
    fun emailSignIn(@Body signInRequest: EmailLoginRequest): Single<Response<User>>

    @POST("users/sign_in")
    fun phoneNumberSignIn(@Body signInRequest: PhoneNumberSignInRequest): Single<Response<User>>

    @DELETE("users/sign_out")
    fun logout(): Single<Response<User>>

    @GET("users/me")
    fun getUser(): Single<Response<User>>

    /**
     * userSlug fills the {userSlug} segment of the path, and the request is sent as the body.
     */
    @PATCH("users/{userSlug}")
    fun updateUser(@Path("userSlug") userSlug: String, @Body request: UpdateUserRequest): Single<Response<User>>


    @GET("users/buyer_counts")
    fun getBuyerCounts(): Single<Response<BuyerCounts>>

    @GET("users/seller_counts")
    fun getSellerCounts(): Single<Response<SellerCountsResponse>>


}
