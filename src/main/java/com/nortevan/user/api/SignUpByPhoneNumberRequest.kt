/*
 * Wraps the four sign-up fields in a nested body that serializes under the JSON key user, so the
 * payload is one object inside another. create builds both layers from plain strings.
 */
package com.nortevan.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpByPhoneNumberRequest(
    @param:Json(name = "user") val body: SignUpByPhoneNumberRequestBody,
) {
    companion object {
        /**
         * Call sites pass four Strings by position, so swapping two of them still compiles.
         * Inside, they are handed on by name.
         */
        fun create(name: String, region: String, password: String, phone: String): SignUpByPhoneNumberRequest {
            return SignUpByPhoneNumberRequest(
                body = SignUpByPhoneNumberRequestBody(
                    name = name,
                    region = region,
                    password = password,
                    phone = phone,
                ),
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class SignUpByPhoneNumberRequestBody(
        val name: String,
        val region: String,
        val password: String,
        val phone: String,
    )
}
