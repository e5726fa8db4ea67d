/*
 * Sends the intent's listing field as it is to intentSubject through onNext, wrapped in
 * Event.ShowProductListing.
 */
package com.nortevan.sell.home.ui

class NewListingAddedHandler(
  private val model: SellFragmentViewModel
) : (SellFragmentViewModel.Intent.NewListingAdded) -> Unit by {
  model.intentSubject.onNext(SellFragmentViewModel.Event.ShowProductListing(it.listing))
}
