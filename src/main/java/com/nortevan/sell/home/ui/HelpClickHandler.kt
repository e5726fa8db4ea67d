/*
 * Answers a HelpClicked intent by passing OpenHelp to the view model's intentSubject; the intent
 * is not read.
 */
package com.nortevan.sell.home.ui

class HelpClickHandler(private val viewModel: SellFragmentViewModel) :
    Function1<SellFragmentViewModel.Intent.HelpClicked, Unit> {
    override fun invoke(it: SellFragmentViewModel.Intent.HelpClicked) {
        viewModel.intentSubject
            .b(SellFragmentViewModel.Event.OpenHelp)
    }
}
