/*
 * A plain data record of a user's profile fields, every one nullable.
 */
package com.zenvavex.goat.user.models

data class UserDMO(
    val name: String?,
    val email: String?,
    val username: String?,
    val imageUrl: String?,
    val size: Float?,
    val sizeUnit: String?,
)
