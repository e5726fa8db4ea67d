/*
 * Carries a prize ID, an entry count and a nullable size.
 */
package com.zenvavex.goat.contest.api.request

data class PostPrizeTicketsRequest(
    val prizeId: String,
    val entriesCount: Int,
    val size: String?,
)
