/*
 * Answers a DraftsClicked intent by passing OpenDrafts to the view model's intentSubject, ignoring
 * the intent's contents.
 */
package com.nortevan.sell.home.ui

class DraftsClickHandler(private val viewModel: SellFragmentViewModel) :
    Function1<SellFragmentViewModel.Intent.DraftsClicked, Unit> {
    override fun invoke(it: SellFragmentViewModel.Intent.DraftsClicked) {
        viewModel.intentSubject.b(SellFragmentViewModel.Event.OpenDrafts)
    }

}
