/*
 * Copies the previous state with the new status and carries selectedUserAuction over from the
 * previous state.
 */
package com.nortevan.events.auctions.presentation

internal class StatusAuctionReducer(
  private val adpAuctionStatus: AdpAuctionStatus
) {
  operator fun invoke(previous: AuctionDetailsState) = previous.copy(
    adpAuctionStatus = adpAuctionStatus,
    selectedUserAuction = previous.selectedUserAuction
  )
}
