/*
 * Nests login credentials under "user"; the email property is serialized under the key "login".
 */
package com.zenvavex.goat.api.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
  @SerializedName("user") val loginRequestBody: LoginRequestBody
) {
  data class LoginRequestBody(
    @SerializedName("login") val email: String,
    @SerializedName("password") val password: String
  )
}
