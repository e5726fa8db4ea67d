/*
 * Holds one media item of IMAGE or VIDEO type, with its url and thumbnail strings.
 */
package com.nortevan.events.auctions.presentation

data class AuctionAsset(
    val type: Type,
    val url: String,
    val thumbnail: String
) {
    enum class Type { IMAGE, VIDEO }
}
