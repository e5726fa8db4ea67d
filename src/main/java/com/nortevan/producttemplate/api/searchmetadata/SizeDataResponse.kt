package com.nortevan.producttemplate.api.searchmetadata

import com.squareup.moshi.JsonClass

/**
 * Single size row from search_sizes.json.
 */
@JsonClass(generateAdapter = true)
public data class SizeDataResponse(
    public val size: String,
    public val unit: String,
)
