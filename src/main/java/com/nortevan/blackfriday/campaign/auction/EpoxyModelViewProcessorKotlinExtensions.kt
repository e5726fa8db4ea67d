package com.nortevan.blackfriday.campaign.auction

import com.airbnb.epoxy.ModelCollector

/**
 * Adds an [AuctionItemViewModel_] configured by [modelInitializer] to this collector.
 */
inline fun ModelCollector.auctionItemView(
  modelInitializer: AuctionItemViewModelBuilder.() -> Unit
) {
  // Builds a fresh model, runs the initializer on it, then adds it.
  add(AuctionItemViewModel_().apply(modelInitializer))
}
