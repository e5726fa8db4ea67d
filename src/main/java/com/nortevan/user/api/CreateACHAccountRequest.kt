/*
 * Models the request for creating an ACH account; the outer property is stored in JSON under the
 * key "user", and Body holds the two numbers.
 */
package com.nortevan.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateACHAccountRequest(
    @Json(name = "user")
    val body: Body
) {

    @JsonClass(generateAdapter = true)
    data class Body(
        val accountNumber: String,
        val routingNumber: String
    )

    companion object {
        /**
         * Both parameters are Strings, so swapped arguments still compile.
         */
        fun create(accountNumber: String, routingNumber: String): CreateACHAccountRequest {
            return CreateACHAccountRequest(
                Body(accountNumber, routingNumber)
            )
        }
    }

}
