/*
 * Passes OpenPayouts to the view model's intentSubject; the PayoutsClicked parameter is nullable
 * and unused, so null triggers the same event.
 */
package com.nortevan.sell.home.ui

class PayoutsClickHandler(private val viewModel: SellFragmentViewModel) :
    Function1<SellFragmentViewModel.Intent.PayoutsClicked?, Unit> {
    override fun invoke(it: SellFragmentViewModel.Intent.PayoutsClicked?) {
        viewModel.intentSubject.b(SellFragmentViewModel.Event.OpenPayouts)
    }
}
