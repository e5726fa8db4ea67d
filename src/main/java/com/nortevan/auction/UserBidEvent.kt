/*
 * Models two auction events for a user. Bid carries the user's bid, while Remove carries only the
 * auction id and participant count.
 */
package com.nortevan.auction

import com.nortevan.events.auctions.presentation.AdpAuctionStatus.Open.ActiveBid.UserBid

sealed class UserBidEvent {
    data class Bid(
        val auctionId: String,
        val participantCount: Int,
        val userBid: UserBid
    ) : UserBidEvent()

    data class Remove(
        val auctionId: String,
        val participantCount: Int
    ) : UserBidEvent()
}
