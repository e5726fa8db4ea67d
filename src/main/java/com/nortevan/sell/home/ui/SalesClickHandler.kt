/*
 * Answers a SalesClicked intent by passing OpenSales to the view model's intentSubject; the intent
 * is not read.
 */
package com.nortevan.sell.home.ui

class SalesClickHandler(private val viewModel: SellFragmentViewModel) :
    Function1<SellFragmentViewModel.Intent.SalesClicked, Unit> {
    override fun invoke(it: SellFragmentViewModel.Intent.SalesClicked) {
        viewModel.intentSubject.b(SellFragmentViewModel.Event.OpenSales)
    }
}
