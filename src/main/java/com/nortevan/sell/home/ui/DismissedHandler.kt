/*
 * When invoked with a Dismissed intent, calls onNext on the model's intentSubject with
 * Event.Dismissed.
 */
package com.nortevan.sell.home.ui

class DismissedHandler(
  private val model: SellFragmentViewModel
) : (SellFragmentViewModel.Intent.Dismissed) -> Unit by {
  model.intentSubject.onNext(SellFragmentViewModel.Event.Dismissed)
}
