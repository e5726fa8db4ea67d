/*
 * Holds a user's size choice, and all four properties are required with no defaults.
 */
package com.nortevan.user

import com.nortevan.producttemplate.Gender
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSizePreferences(
    val gender: Gender,
    val brand: String,
    val unit: String,
    val size: Float
)
