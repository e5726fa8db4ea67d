/*
 * Hands the throwable to timber.log.a.a_4.b first, then wraps it in ShowError for intentSubject.
 */
package com.nortevan.sell.home.ui

class SecondaryErrorHandler(private val viewModel: SellFragmentViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        timber.log.a.a_4.b(it)
        viewModel.intentSubject.b(SellFragmentViewModel.Event.ShowError(it))
    }
}
