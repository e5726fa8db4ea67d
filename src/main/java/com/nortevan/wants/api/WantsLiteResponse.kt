/*
 * Wraps the wants list returned by getWantedProducts; the list is required.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WantsLiteResponse(
    val wants: List<WantLiteResponse>,
)
