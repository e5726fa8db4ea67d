/*
 * Holds prize entries; prizes is an empty list when the constructor gets no value for it.
 */
package com.nortevan.auction.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserPrizesResponse(
    val prizes: List<AuctionPrize> = listOf()
)
