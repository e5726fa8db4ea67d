/*
 * Builds the JSON body for phone-number sign-up, which Gson writes with all four user fields
 * nested under a "user" key. The companion invoke builds both levels from four flat arguments.
 */
package com.zenvavex.goat.api.request

import com.google.gson.annotations.SerializedName

data class SignUpByPhoneNumberRequest(
    @SerializedName("user")
    val signUpRequestBody: SignUpRequestBody
) {
    data class SignUpRequestBody(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("region")
        val region: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("phone")
        val phone: String
    )

    companion object {
        /**
         * This overloads the call syntax. Its four-argument signature differs from the primary
         * constructor's single parameter, so the two calls never clash.
         */
        operator fun invoke(
            name: String?,
            region: String,
            password: String,
            phone: String
        ) =
            SignUpByPhoneNumberRequest(
                signUpRequestBody = SignUpRequestBody(
                    name = name,
                    region = region,
                    password = password,
                    phone = phone
                )
            )
    }
}
