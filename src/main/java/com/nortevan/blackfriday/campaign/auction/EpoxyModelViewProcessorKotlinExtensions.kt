package com.nortevan.blackfriday.campaign.auction

import com.airbnb.epoxy.o0

/**
 * Adds an [AuctionItemViewModel_] configured by [modelInitializer] to this collector.
 */
inline fun o0.auctionItemView(
  modelInitializer: AuctionItemViewModelBuilder.() -> Unit
) {
  // Builds a fresh model, runs the initializer on it, then adds it.
  add(AuctionItemViewModel_().apply(modelInitializer))
}
