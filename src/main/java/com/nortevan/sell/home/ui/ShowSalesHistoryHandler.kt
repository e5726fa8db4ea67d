/*
 * When invoked with a ShowSalesHistory intent, calls onNext on intentSubject with
 * Event.ShowSalesHistory.
 */
package com.nortevan.sell.home.ui

class ShowSalesHistoryHandler(
  private val model: SellFragmentViewModel
) : (SellFragmentViewModel.Intent.ShowSalesHistory) -> Unit by {
  model.intentSubject.onNext(SellFragmentViewModel.Event.ShowSalesHistory)
}
