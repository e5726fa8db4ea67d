/*
 * When invoked with a ShowOffers intent, calls onNext on intentSubject with Event.ShowOffers.
 */
package com.nortevan.sell.home.ui

class ShowOffersHandler(
  private val model: SellFragmentViewModel
) : (SellFragmentViewModel.Intent.ShowOffers) -> Unit by {
  model.intentSubject.onNext(SellFragmentViewModel.Event.ShowOffers)
}
