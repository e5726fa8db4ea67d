/*
 * Answers a ConsignmentsClicked intent by passing OpenConsignments to the view model's
 * intentSubject; the intent itself is never read.
 */
package com.nortevan.sell.home.ui

class ConsignmentsClickHandler(private val viewModel: SellFragmentViewModel) :
    Function1<SellFragmentViewModel.Intent.ConsignmentsClicked, Unit> {
    override fun invoke(it: SellFragmentViewModel.Intent.ConsignmentsClicked) {
        viewModel.intentSubject.b(SellFragmentViewModel.Event.OpenConsignments)
    }

}
