/*
 * Translates each confirm result into the next intent, and for most results first pushes a one-off
 * UI event onto the view model's event subject. Loading gives Load with no event,
 * UpdateSellingProduct gives Refresh, and every other result gives Submit. The event is sent
 * inside invoke, so it goes out before the returned intent reaches downstream.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.models.ConfirmPriceSelectionResult

class ConfirmResultToActionMapper(
    private val viewModel: PriceSelectionViewModel
) : (ConfirmPriceSelectionResult) -> PriceSelectionViewModel.Intent {

    override fun invoke(result: ConfirmPriceSelectionResult): PriceSelectionViewModel.Intent {
        // With no else branch, this when compiles only because the branches cover every result
        // subtype, so a new subtype needs its own branch here.
        return when (result) {
            is ConfirmPriceSelectionResult.Loading -> {
                // Loading is the only case that sends no event and just returns Load.
                PriceSelectionViewModel.Intent.Load
            }

            is ConfirmPriceSelectionResult.UpdateSellingProduct -> {
                // Only this branch returns Refresh instead of Submit, after sending the current
                // price in cents to a confirm dialog.
                viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.ShowConfirmPriceDialog(
                    result.currentPriceCents
                ))
                PriceSelectionViewModel.Intent.Refresh
            }

            is ConfirmPriceSelectionResult.UpdateProductPowerSeller -> {
                // From here on every branch copies its result's payload into an event and returns
                // Submit; they differ only in which event is sent.
                viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.ShowMultiSizesActivity(
                    result.productEntity,
                    result.user
                ))
                PriceSelectionViewModel.Intent.Submit
            }

            is ConfirmPriceSelectionResult.UpdateProductTrustedSeller -> {
                viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.FinishTrustedSeller(
                    result.productEntity,
                    result.user
                ))
                PriceSelectionViewModel.Intent.Submit
            }

            is ConfirmPriceSelectionResult.UpdateProductShowCamera -> {
                viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.ShowCameraActivity(
                    result.productEntity,
                    result.user
                ))
                PriceSelectionViewModel.Intent.Submit
            }

            is ConfirmPriceSelectionResult.UpdateProductFinish -> {
                viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.FinishConfirmPrice(
                    result.productEntity,
                    result.user
                ))
                PriceSelectionViewModel.Intent.Submit
            }

            is ConfirmPriceSelectionResult.PlaceOffer -> {
                // Offer results carry a want entity rather than a product entity; PlaceOffer
                // passes only the want, while UpdateOffer below also passes the user.
                viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.ShowPlaceOfferActivity(
                    result.wantEntity
                ))
                PriceSelectionViewModel.Intent.Submit
            }

            is ConfirmPriceSelectionResult.UpdateOffer -> {
                viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.ShowUpdateOfferDialog(
                    result.wantEntity,
                    result.user
                ))
                PriceSelectionViewModel.Intent.Submit
            }

            is ConfirmPriceSelectionResult.NewFeesInfoModal -> {
                viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.ShowNewFeesInfoDialog(
                    result.newFeesInfo
                ))
                PriceSelectionViewModel.Intent.Submit
            }

            is ConfirmPriceSelectionResult.BuyNewProduct -> {
                // BuyNewProduct hands over its bundle data as is, and BuyUsedProduct passes only
                // the product entity, with no user.
                viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.ShowBuyNewProductActivity(
                    result.newProductBundleData
                ))
                PriceSelectionViewModel.Intent.Submit
            }

            is ConfirmPriceSelectionResult.BuyUsedProduct -> {
                viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.ShowBuyUsedProductActivity(
                    result.productEntity
                ))
                PriceSelectionViewModel.Intent.Submit
            }

            is ConfirmPriceSelectionResult.ConfirmMultiProductPrice -> {
                // Passes the multiProduct value together with the price in cents.
                viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.FinishMultiProduct(
                    result.multiProduct,
                    result.priceCents
                ))
                PriceSelectionViewModel.Intent.Submit
            }
        }
    }
}
