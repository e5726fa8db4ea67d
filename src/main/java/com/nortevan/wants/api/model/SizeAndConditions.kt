/*
 * Holds a float size with a list of integer conditions.
 */
package com.nortevan.wants.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SizeAndConditions(
    val size: Float,
    var conditions: List<Int>
)
