/*
 * Answers a DismissIntent by passing it to the interactor's updateScroll, then calling b on that
 * result with i.L applied to NoOpIntent, so the caller gets an intent stream back.
 */
package com.nortevan.sell.priceselection.ui.main

import io.reactivex.i
import io.reactivex.l

internal class ScrollChangeFlow(private val viewModel: PriceSelectionViewModel) :
    (PriceSelectionViewModel.Intent.DismissIntent) -> l<PriceSelectionViewModel.Intent> {
    private fun handleScrollChange(intent: PriceSelectionViewModel.Intent.DismissIntent): l<PriceSelectionViewModel.Intent> =
        viewModel.interactor.updateScroll(intent).b(i.L(PriceSelectionViewModel.Intent.NoOpIntent))

    override fun invoke(p1: PriceSelectionViewModel.Intent.DismissIntent): l<PriceSelectionViewModel.Intent> =
        handleScrollChange(p1)
}
