/*
 * Answers a ListingsClicked intent by passing OpenListings to the view model's intentSubject; the
 * intent's contents are unused.
 */
package com.nortevan.sell.home.ui

class RefreshSuccessHandler(private val viewModel: SellFragmentViewModel) :
    Function1<SellFragmentViewModel.Intent.ListingsClicked, Unit> {
    override fun invoke(intent: SellFragmentViewModel.Intent.ListingsClicked) {
        viewModel.intentSubject.b(SellFragmentViewModel.Event.OpenListings)
    }

}
