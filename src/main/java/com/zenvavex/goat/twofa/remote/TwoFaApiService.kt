/*
 * Retrofit interface with three POST calls, each sending a serialized request object as the body.
 * Each emits a Response wrapping a UserDTO, so callers can check the HTTP status before reading
 * the body.
 */
package com.zenvavex.goat.twofa.remote

import com.zenvavex.goat.legacy.model.UserDTO
import com.zenvavex.goat.models.twoFA.request.RequestTwoFAEmailRequest
import com.zenvavex.goat.models.twoFA.request.RequestTwoFAPhoneNumberRequest
import com.zenvavex.goat.models.twoFA.request.VerifyTwoFACodeRequest
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TwoFaApiService {
    /**
     * The email and phone calls share this path. Only the body type differs between them.
     */
    @POST("users/two_factor_auth")
    fun requestTwoFAEmail(
        @Body requestTwoFAEmailRequest: RequestTwoFAEmailRequest
    ): Observable<Response<UserDTO>>

    @POST("users/two_factor_auth")
    fun requestTwoFAPhoneNumber(
        @Body requestTwoFARequest: RequestTwoFAPhoneNumberRequest
    ): Observable<Response<UserDTO>>

    @POST("users/verify_two_factor_auth")
    fun verifyTwoFACode(
        @Body verifyTwoFACodeRequest: VerifyTwoFACodeRequest
    ): Observable<Response<UserDTO>>
}
