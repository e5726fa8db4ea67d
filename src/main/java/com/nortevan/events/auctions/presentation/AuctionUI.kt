/*
 * Holds one auction's display values; the nullable fields can be absent and must be handled when
 * rendering.
 */
package com.nortevan.events.auctions.presentation

data class AuctionUI(
    val auctionId: String,
    val thumbNailImageUrl: String?,
    val lotNumber: Long?,
    val isDimmed: Boolean,
    val isSaved: Boolean,
    val numParticipants: Long?,
    val assets: List<AuctionAsset>,
    val segmentId: String?,
)
