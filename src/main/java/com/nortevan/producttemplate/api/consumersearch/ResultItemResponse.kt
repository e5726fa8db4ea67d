/*
 * One search result: recordId and title are required, while recordType and slug are optional.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultItemResponse(
    val recordId: String,
    val recordType: String?,
    val title: String,
    val slug: String?,
)
