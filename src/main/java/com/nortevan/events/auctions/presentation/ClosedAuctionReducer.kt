/*
 * Marks only the auction whose id equals closedAuctionId as closed and returns every other item
 * unchanged.
 */
package com.nortevan.events.auctions.presentation

internal class ClosedAuctionReducer(
  private val closedAuctionId: String
) : suspend (AuctionUI) -> AuctionUI {
  override suspend operator fun invoke(ui: AuctionUI) = if (closedAuctionId == ui.auctionId) {
    ui.copy(isClosed = true)
  } else {
    ui
  }
}
