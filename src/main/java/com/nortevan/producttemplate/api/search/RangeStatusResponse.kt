package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

/**
 * A numeric range; either bound may be absent.
 */
@JsonClass(generateAdapter = true)
data class RangeStatusResponse(
    val min: Long?,
    val max: Long?,
)
