/*
 * Produces a copy of the previous state carrying the given status, flagged as loading and as
 * pending a segment check.
 */
package com.nortevan.events.auctions.presentation

internal class LoadingStatusReducer(
  private val adpAuctionStatus: AdpAuctionStatus
) {
  operator fun invoke(previous: AuctionDetailsState) = previous.copy(
    adpAuctionStatus = adpAuctionStatus,
    isLoading = true,
    auctionPendingForSegmentCheck = true
  )
}
