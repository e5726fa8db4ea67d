/*
 * Moshi-mapped paging counters; of the six Int fields, only nextPage may be null.
 */
package com.nortevan.picture.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageMetadataResponse(
    val totalPages: Int,
    val currentPage: Int,
    val nextPage: Int?,
    val pageItemCount: Int,
    val itemsPerPageCount: Int,
    val totalCount: Int
)
