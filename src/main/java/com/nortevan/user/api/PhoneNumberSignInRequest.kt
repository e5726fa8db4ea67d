/*
 * Request payload that nests the sign-in fields under the JSON key user. create builds the nested
 * body from flat arguments, so callers do not construct SignInRequestBody themselves.
 */
package com.nortevan.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberSignInRequest(
    @Json(name = "user")
    val signInRequestBody: SignInRequestBody
) {
    companion object {
        fun create(
            type: String, code: String, phone: String, password: String?, region: String?
        ): PhoneNumberSignInRequest = PhoneNumberSignInRequest(
            signInRequestBody = SignInRequestBody(
                type = type, code = code, phone = phone, password = password, region = region
            )
        )
    }

    /**
     * type, code and phone are required strings; password and region may be null.
     */
    @JsonClass(generateAdapter = true)
    data class SignInRequestBody(
        val type: String,
        val code: String,
        val phone: String,
        val password: String?,
        val region: String?
    )
}
