/*
 * Gson request body for trending products; page defaults to 0 when the caller omits it.
 */
package com.zenvavex.goat.product.template.models.requests

import com.google.gson.annotations.SerializedName

data class TrendingRequest constructor(
    @SerializedName("page") val page: Int = 0,
    @SerializedName("variant_index") val variantIndex: Boolean,
    @SerializedName("platform") val platform: String
)
