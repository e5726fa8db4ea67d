/*
 * Used by RefreshFlowBuilder: wraps any Throwable in a ShowError event and passes it to
 * intentSubject.
 */
package com.nortevan.sell.home.ui

class RefreshErrorHandler(private val viewModel: SellFragmentViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.intentSubject
            .b(SellFragmentViewModel.Event.ShowError(it))
    }

}
