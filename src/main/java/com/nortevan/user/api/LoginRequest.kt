/*
 * Models the login payload: the credentials are nested under "user", and region and otp are
 * optional. When the caller omits region and otp, create sets them to null.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    val user: User
) {

    @JsonClass(generateAdapter = true)
    data class User(
        val login: String,
        val password: String,
        val region: String?,
        val otp: String?
    )

    companion object {

        fun create(
            emailOrUsername: String,
            password: String,
            region: String? = null,
            otp: String? = null
        ): LoginRequest {
            // The first argument becomes the login field.
            return LoginRequest(User(emailOrUsername, password, region, otp))
        }

    }

}
