/*
 * Holds an error body's messages and error code, and either may be absent.
 */
package com.nortevan.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val messages: List<String>?,
    val error_code: String?
)
