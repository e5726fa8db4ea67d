/*
 * Wraps one page of credits, read from the JSON "credits" array.
 */
package com.nortevan.credits.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreditsResponse(
    @Json(name = "credits")
    val credits: List<CreditResponse>,
)
