/*
 * Maps the result of confirming a price to the next intent. For every result except Empty, it
 * first passes one event to the view model's eventSubject.b, with the result's product, user or
 * price fields placed into that event. Most results settle on IdleIntent. There are two
 * exceptions: Empty returns ProgressIntent with no event, and UpdateSellingProduct passes the
 * confirm-dialog event and returns NoOpIntent.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.models.ConfirmPriceSelectionResult
import com.nortevan.sell.priceselection.ui.main.PriceSelectionViewModel.Intent

internal class ConfirmResultMapper(private val viewModel: PriceSelectionViewModel) :
    (ConfirmPriceSelectionResult) -> Intent {
    /**
     * The when is used as an expression with no else branch, so the compiler requires a branch for
     * every result type; a new ConfirmPriceSelectionResult subtype needs a new branch here.
     */
    private fun mapConfirmResult(result: ConfirmPriceSelectionResult): Intent =
        when (result) {
            is ConfirmPriceSelectionResult.Empty -> Intent.ProgressIntent
            is ConfirmPriceSelectionResult.UpdateSellingProduct -> {
                // The event goes to eventSubject.b before the intent is returned, so it is passed
                // ahead of whatever the caller does with NoOpIntent.
                viewModel.eventSubject.b(
                    PriceSelectionViewModel.Event.ShowConfirmPriceDialogEvent(
                        currentPriceCents = result.currentPriceCents
                    )
                )
                Intent.NoOpIntent
            }
            is ConfirmPriceSelectionResult.UpdateProductPowerSeller -> {
                viewModel.eventSubject.b(
                    PriceSelectionViewModel.Event.ShowMultiSizesActivity(
                        productEntity = result.productEntity,
                        user = result.user
                    )
                )
                Intent.IdleIntent
            }
            is ConfirmPriceSelectionResult.UpdateProductTrustedSeller -> {
                viewModel.eventSubject.b(
                    PriceSelectionViewModel.Event.FinishTrustedSeller(
                        productEntity = result.productEntity,
                        user = result.user
                    )
                )
                Intent.IdleIntent
            }
            is ConfirmPriceSelectionResult.UpdateProductShowCamera -> {
                viewModel.eventSubject.b(
                    PriceSelectionViewModel.Event.ShowCameraActivity(
                        productEntity = result.productEntity,
                        user = result.user
                    )
                )
                Intent.IdleIntent
            }
            is ConfirmPriceSelectionResult.UpdateProductFinish -> {
                viewModel.eventSubject.b(
                    PriceSelectionViewModel.Event.FinishConfirmPrice(
                        productEntity = result.productEntity,
                        user = result.user
                    )
                )
                Intent.IdleIntent
            }
            is ConfirmPriceSelectionResult.BuyUsedProduct -> {
                viewModel.eventSubject.b(
                    PriceSelectionViewModel.Event.ShowBuyUsedProductActivity(
                        productEntity = result.productEntity
                    )
                )
                Intent.IdleIntent
            }
            is ConfirmPriceSelectionResult.ConfirmMultiProductPrice -> {
                // Unlike the other branches, this event carries the multi-product and a price in
                // cents rather than a product and user.
                viewModel.eventSubject.b(
                    PriceSelectionViewModel.Event.FinishMultiProduct(
                        multiProduct = result.multiProduct,
                        priceCents = result.priceCents,
                    )
                )
                Intent.IdleIntent
            }
        }

    override fun invoke(p1: ConfirmPriceSelectionResult): Intent = mapConfirmResult(p1)
}
