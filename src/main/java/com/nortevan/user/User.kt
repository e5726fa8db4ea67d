/*
 * Holds a user profile for Moshi to read and write; every property has a default, so JSON that
 * lacks any key still builds a User.
 */
package com.nortevan.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    val slug: String = "",
    val name: String = "",
    val email: String = "",
    val username: String = "",
    val phoneNumber: String? = null,
    val isPhoneVerified: Boolean = false,
    val profileImageUrl: String? = null,
    val isTwoFactorAuthenticated: Boolean = false,
    val sizePreferences: UserSizePreferences? = null,
    val creditCents: Int = 0
)
