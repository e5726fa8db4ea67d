/*
 * The JSON payload for phone-number sign-in, which nests type, code, phone, password and region
 * under a "user" object. The companion invoke builds the nested body from flat arguments.
 */
package com.zenvavex.goat.user.models.requests

import com.google.gson.annotations.SerializedName

data class PhoneNumberSignInRequest(
    @SerializedName("user")
    val signUpRequestBody: SignInRequestBody,
) {
    /**
     * type, code and phone are required, while password and region may be null.
     */
    data class SignInRequestBody(
        @SerializedName("type")
        val type: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("password")
        val password: String?,
        @SerializedName("region")
        val regionISO: String?,
    )

    companion object {
        /**
         * The region defaults to null, but password has no default, so callers must pass it
         * explicitly, even when it is null.
         */
        operator fun invoke(
            type: String,
            code: String,
            phone: String,
            password: String?,
            regionISO: String? = null
        ) = PhoneNumberSignInRequest(
            signUpRequestBody = SignInRequestBody(
                type = type,
                code = code,
                phone = phone,
                password = password,
                regionISO = regionISO
            )
        )
    }
}
