/*
 * JSON-mapped result that carries a single success flag for a password reset.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordReset(val success: Boolean)
