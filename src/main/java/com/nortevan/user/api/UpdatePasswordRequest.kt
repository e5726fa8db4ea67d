/*
 * Models the password-change body: a user object with a new password and its confirmation.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordRequest(
    val user: User
) {
    companion object {
        /**
         * Copies one password into both fields, so requests built here always match.
         */
        fun create(password: String) = UpdatePasswordRequest(
            user = User(password, password)
        )
    }

    @JsonClass(generateAdapter = true)
    data class User(
        val password: String,
        val passwordConfirmation: String
    )
}
