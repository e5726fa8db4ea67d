/*
 * Holds an optional product count, read from the "Products" JSON key.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultsPerSectionResponse(
    val Products: Int?
)
