/*
 * Holds the JSON body for email sign-up: a nested user object plus a flag, with Moshi adapters
 * requested for both classes.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequest(
    val user: User,
    val emailRegistration: Boolean
) {

    companion object {
        /**
         * Builds the nested User from flat arguments; region may be null.
         */
        fun create(
            name: String,
            email: String,
            password: String,
            emailRegistration: Boolean,
            region: String?
        ) = SignUpRequest(
            user = User(name, email, password, region),
            emailRegistration = emailRegistration
        )
    }

    @JsonClass(generateAdapter = true)
    data class User(
        val name: String,
        val email: String,
        val password: String,
        val region: String?
    )
}
