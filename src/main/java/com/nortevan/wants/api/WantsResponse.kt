/*
 * Holds one page of wants with optional paging metadata, matching getWants.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WantsResponse(
    val metadata: Metadata?,
    val wants: List<WantResponse>,
) {
    @JsonClass(generateAdapter = true)
    data class Metadata(
        val currentPage: Int,
        val itemsPerPageCount: Int,
        val pageItemCount: Int,
        val totalCount: Int?,
        val totalPages: Int,
    ) {
        /**
         * currentPage 2 of 5 gives 3; page 5 of 5 gives null, ending paging.
         */
        val nextPage: Int?
            get() {
                val nextPage = currentPage + 1

                return nextPage.takeIf { currentPage < totalPages }
            }
    }
}
