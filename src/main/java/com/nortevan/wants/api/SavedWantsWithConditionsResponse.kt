/*
 * Models a response listing saved wants, each with a non-null size and a mutable list of product
 * condition ints.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedWantsWithConditionsResponse(
    val saved: List<WantWithConditionsResponse>,
) {
    @JsonClass(generateAdapter = true)
    data class WantWithConditionsResponse(
        val size: Float,
        var productConditions: List<Int>,
    )
}
