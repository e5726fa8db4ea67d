package com.nortevan.user.api

import com.squareup.moshi.JsonClass

/**
 * Answer of users/create_link_account_token: the token code the account is linked with.
 * Read by AccountVerificationResponseJsonAdapter; code is required.
 */
@JsonClass(generateAdapter = true)
data class AccountVerificationResponse(
    val code: String,
)
