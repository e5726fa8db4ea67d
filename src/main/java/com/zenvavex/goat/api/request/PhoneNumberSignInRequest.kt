/*
 * Phone-number sign-in body, nesting type, code, phone and an optional password under "user".
 */
package com.zenvavex.goat.api.request

import com.google.gson.annotations.SerializedName

data class PhoneNumberSignInRequest(
        @SerializedName("user") val signUpRequestBody: SignInRequestBody
) {

    data class SignInRequestBody(
            @SerializedName("type") val type: String,
            @SerializedName("code") val code: String,
            @SerializedName("phone") val phone: String,
            @SerializedName("password") val password: String?)

    companion object {

        /**
         * Lets callers write PhoneNumberSignInRequest(type, code, phone, password) with flat
         * arguments, and builds the nested body for them.
         */
        operator fun invoke(type: String, code: String, phone: String, password: String?): PhoneNumberSignInRequest {
            return PhoneNumberSignInRequest(SignInRequestBody(type, code, phone, password))
        }
    }
}
