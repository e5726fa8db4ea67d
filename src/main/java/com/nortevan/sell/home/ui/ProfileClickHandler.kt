/*
 * Answers a ProfileClicked intent by passing OpenProfile to the view model's intentSubject; the
 * intent's fields are not read.
 */
package com.nortevan.sell.home.ui

class ProfileClickHandler(private val viewModel: SellFragmentViewModel) :
    Function1<SellFragmentViewModel.Intent.ProfileClicked, Unit> {
    override fun invoke(it: SellFragmentViewModel.Intent.ProfileClicked) {
        viewModel.intentSubject
            .b(SellFragmentViewModel.Event.OpenProfile)
    }

}
