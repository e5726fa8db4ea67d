/*
 * The JSON login payload, which nests the email, password and an optional region under a "user"
 * object. The email is sent under the key "login", not "email".
 */
package com.zenvavex.goat.user.models.requests

import com.google.gson.annotations.SerializedName

data class EmailLoginRequest(
    @SerializedName("user")
    val loginRequestBody: LoginRequestBody,
) {
    data class LoginRequestBody(
        @SerializedName("login")
        val email: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("region")
        val regionISO: String?,
    )

    companion object {
        /**
         * Lets callers write EmailLoginRequest(email, password) without building the inner body;
         * the region defaults to null.
         */
        operator fun invoke(email: String, password: String, regionISO: String? = null) = EmailLoginRequest(
            loginRequestBody = LoginRequestBody(email = email, password = password, regionISO = regionISO)
        )
    }
}
