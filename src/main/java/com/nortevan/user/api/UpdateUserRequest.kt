/*
 * Defines a user-update request body that nests profile fields under a `user` object, next to an
 * optional top-level `skipTwoFactorAuthenticate` flag. Every field defaults to null, so a caller
 * can build a request that sets only the fields it changes. `create` fills all of them explicitly
 * from flat arguments.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonClass

/**
 * Wraps [User] under a `user` key, with an optional `skipTwoFactorAuthenticate` flag.
 */
@JsonClass(generateAdapter = true)
data class UpdateUserRequest(
    val user: User,
    val skipTwoFactorAuthenticate: Boolean? = null,
) {
    /**
     * All inner fields are optional.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        val email: String? = null,
        val username: String? = null,
        val name: String? = null,
        val phone: String? = null,
        val returnAddressId: Int? = null,
    )

    /**
     * `create` passes every argument straight through, so a null argument gives the same value as
     * leaving that parameter at its default.
     */
    companion object {
        /**
         * Convenience builder.
         */
        fun create(
            email: String?,
            username: String?,
            name: String?,
            phone: String?,
            returnAddressId: Int?,
            skipTwoFactorAuthenticate: Boolean?,
        ): UpdateUserRequest =
            UpdateUserRequest(
                user = User(
                    email = email,
                    username = username,
                    name = name,
                    phone = phone,
                    returnAddressId = returnAddressId,
                ),
                skipTwoFactorAuthenticate = skipTwoFactorAuthenticate,
            )
    }
}
