/*
 * Converts each auction record to an AuctionUI flagged as saved when its id is in savedAuctions,
 * and adds every mapped id to the caller's futureAuctionIds set.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.events.Record

class AuctionUiMapper(
    private val savedAuctions: Set<String>,
    private val futureAuctionIds: MutableSet<String>
) : (Record) -> AuctionUI {

    override fun invoke(record: Record): AuctionUI = toAuctionUi(record)
    fun toAuctionUi(
        record: Record
    ): AuctionUI {

        // A non-auction record throws ClassCastException here.
        val auction = record as Record.Auction
        val contains = savedAuctions.contains(auction.getAuctionId())
        futureAuctionIds.add(auction.getAuctionId())
        return AuctionUiFactory.create(
            auction,
            false,
            contains
        )
    }

}
