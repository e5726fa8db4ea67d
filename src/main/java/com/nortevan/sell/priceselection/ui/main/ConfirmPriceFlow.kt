/*
 * Answers a BackIntent by calling the interactor's confirmPrice and giving M a
 * ConfirmResultMapper. That mapper turns each ConfirmPriceSelectionResult into an intent and, for
 * most results, passes a matching event to eventSubject.b.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.models.ConfirmPriceSelectionResult
import com.nortevan.sell.priceselection.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.l

class ConfirmPriceFlow(private val viewModel: PriceSelectionViewModel) :
    (PriceSelectionViewModel.Intent.BackIntent) -> l<PriceSelectionViewModel.Intent> {
    /**
     * On error, the u callback logs the error and reports its cause, or the error itself when it
     * has none, and the R callback yields FailedIntent.
     */
    private fun buildConfirmFlow(intent: PriceSelectionViewModel.Intent.BackIntent):
        l<PriceSelectionViewModel.Intent> = viewModel.interactor.confirmPrice()
        .M(fun(it: ConfirmPriceSelectionResult): Intent = ConfirmResultMapper(viewModel).invoke(it))
        .u(fun(it: Throwable) = ConfirmErrorHandler(viewModel).invoke(it))
        .R(fun(it: Throwable): Intent = ErrorToFailedMapper(it))

    override fun invoke(p1: PriceSelectionViewModel.Intent.BackIntent):
        l<PriceSelectionViewModel.Intent> = buildConfirmFlow(p1)
}
