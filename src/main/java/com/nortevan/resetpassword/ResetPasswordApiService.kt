/*
 * Retrofit interface sending a GET to users/forgot_password with the email as a query parameter.
 */
package com.nortevan.resetpassword

import retrofit2.http.GET
import retrofit2.http.Query

interface ResetPasswordApiService {
  @GET("users/forgot_password")
  suspend fun resetPassword(@Query("email") email: String): ResetPasswordResponse
}
