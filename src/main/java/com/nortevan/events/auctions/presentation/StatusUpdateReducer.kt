/*
 * Applies an incoming status to the state for one auction. If the status counts as ended, or the
 * auction is already in observedEndAuctions, the presenter rebuilds the future auctions and the
 * status is forced to Closed.
 */
package com.nortevan.events.auctions.presentation

import kotlin.Pair

internal class StatusUpdateReducer(
  private val adpAuctionStatus: AdpAuctionStatus,
  private val auctionId: String,
  private val presenter: AuctionDetailsPresenter
) {
  operator fun invoke(previous: AuctionDetailsState): AuctionDetailsState {
    // An ended auction reloads the future auctions and switches to the closed status.
    val (futureAuctions, status) =
      if (AuctionStatusMapper.isEnded(adpAuctionStatus) ||
        previous.observedEndAuctions.contains(auctionId)
      ) {
        // Because observedEndAuctions is checked, an auction once seen ending stays Closed even
        // when a later status is not an ended one.
        Pair(presenter.createEventFlowFor(previous, auctionId),
          AdpAuctionStatus.Closed)
      } else {
        // Otherwise the existing futureAuctions are kept and the incoming status is stored as
        // given.
        Pair(previous.futureAuctions, adpAuctionStatus)
      }
    return previous.copy(futureAuctions = futureAuctions, adpAuctionStatus = status)
  }
}
