/*
 * Answers a SettingsClicked intent by passing OpenSettings to the view model's intentSubject; the
 * intent is not read.
 */
package com.nortevan.sell.home.ui

class SettingsClickHandler(private val viewModel: SellFragmentViewModel) :
    Function1<SellFragmentViewModel.Intent.SettingsClicked, Unit> {
    override fun invoke(it: SellFragmentViewModel.Intent.SettingsClicked) {
        viewModel.intentSubject.b(SellFragmentViewModel.Event.OpenSettings)
    }

}
