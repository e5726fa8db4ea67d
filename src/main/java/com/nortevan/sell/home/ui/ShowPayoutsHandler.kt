/*
 * When invoked with a ShowPayouts intent, calls onNext on intentSubject with Event.ShowPayouts.
 */
package com.nortevan.sell.home.ui

class ShowPayoutsHandler(
  private val model: SellFragmentViewModel
) : (SellFragmentViewModel.Intent.ShowPayouts) -> Unit by {
  model.intentSubject.onNext(SellFragmentViewModel.Event.ShowPayouts)
}
