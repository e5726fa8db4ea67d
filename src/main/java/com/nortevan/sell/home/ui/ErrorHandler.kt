/*
 * Sends any Throwable to intentSubject through onNext, wrapped in Event.ShowError.
 */
package com.nortevan.sell.home.ui

class ErrorHandler(
  private val model: SellFragmentViewModel
) : (Throwable) -> Unit by {
  model.intentSubject.onNext(SellFragmentViewModel.Event.ShowError(it))
}
