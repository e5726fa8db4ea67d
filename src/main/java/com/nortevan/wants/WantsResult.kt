/*
 * Pairs user offers with optional paging metadata, where totalCount alone may be null.
 */
package com.nortevan.wants

data class WantsResult(
    val metadata: Metadata?,
    val wants: List<UserOffer>,
) {
    data class Metadata(
        val currentPage: Int,
        val itemsPerPageCount: Int,
        val pageItemCount: Int,
        val totalCount: Int?,
        val totalPages: Int,
    )
}
