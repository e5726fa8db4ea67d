/*
 * Folds the results of the offer screen's loaders into a new OffersState, acting as a function
 * from the current state to an updated copy. The constructor captures results that are already
 * loaded: the size pair, the offer data response, the want, the box condition and the price.
 * invoke combines them with flags read from the view model at the moment it runs. The state passed
 * in is never mutated; only its copy carries the new size labels, price data, want status,
 * duration defaults and slider settings.
 */
package com.nortevan.offers

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.nortevan.offers.priceselection.PriceSelectionFactory
import com.nortevan.offers.wants.hasActiveOffer
import com.nortevan.offers.wants.hasOfferEndTime
import com.nortevan.protos.buying.offers_data.api.v1.GetOfferDataResponse

// MARK: - Reducers

internal class OfferStateReducer(
    private val sizeAndConvertedSizeResult: Pair<String, String>,
    private val isOAPT: Boolean,
    private val offerDataResult: GetOfferDataResponse?,
    private val wantDataResult: WantEntity?,
    private val viewModel: OffersViewModel,
    private val isOfferDurationFromNewDesign: Boolean,
    private val offerDuration: Int?,
    private val productEntity: ProductEntity?,
    private val boxCondition: BoxCondition?,
    private val amountUsdCents: Long?
) : (OffersState) -> OffersState {

    /**
     * Fields not named in the copy at the end keep their values from currentState, so this reducer
     * can be applied after others without undoing them.
     */
    override fun invoke(currentState: OffersState): OffersState {
        val state = currentState
        val sizeAndConvertedSize = sizeAndConvertedSizeResult
        val isOAPT = isOAPT
        val offerDataResult = offerDataResult
        val wantDataResult = wantDataResult

        val size = sizeAndConvertedSize.first
        val convertedSize = sizeAndConvertedSize.second
        // In OAPT mode the response's price data is dropped, although the full response is still
        // used for the slider settings below.
        val offerPriceData = if (isOAPT) null else offerDataResult?.price_data
        val wantDataId = wantDataResult?.id
        val wantDataHasOffer = wantDataResult?.hasActiveOffer()
        val wantDataHasOfferEndTime = wantDataResult?.hasOfferEndTime()
        // With the optimization flag on and intro mode inactive, the duration comes from the new
        // design when it supplies one, else 24 for a chosen variant and 168 without one. Otherwise
        // the passed value is kept, except that anything above 504 becomes -1 (600 gives -1, 504
        // stays 504, null stays null).
        val offerDuration = when {
            viewModel.isOffers21OptimizationEnabled() && !viewModel.getOffersIntroModeStatusContext().isIntroModeActive() -> {
                when {
                    isOfferDurationFromNewDesign -> offerDuration
                    productEntity != null -> 24
                    else -> 168
                }
            }

            else -> {
                // Durations above 504 hours are reported as -1
                if (offerDuration != null && offerDuration > 504) -1 else offerDuration
            }
        }
        // Defaults exist only under the optimization flag: (24, 60.0f) when a variant is chosen,
        // (168, 180.0f) when not; without the flag the pair is null.
        val defaultDurationPair = if (viewModel.isOffers21OptimizationEnabled()) {
            when (productEntity) {
                null -> Pair(168, 180.0f)
                else -> Pair(24, 60.0f)
            }
        } else null
        // The loaded price seeds the offer only for a specific variant or a GOOD box, and never in
        // OAPT mode.
        val initialOfferPrice =
            if ((productEntity != null || boxCondition == BoxCondition.GOOD) && !isOAPT) {
                amountUsdCents
            } else {
                null
            }
        val offerValue = viewModel.getCurrentOfferValue()
        val isUpdatingExpiration = viewModel.isUpdatingOfferExpiration()
        val isAwaitingQuickOfferResponse = viewModel.isUpdatingOfferExpiration()
        // An active offer on the want takes precedence, and if its amount is null the result is
        // null without falling back; only when there is no want or no active offer is the view
        // model's current offer value used.
        val recentlyPlacedOfferCents =
            if (wantDataResult != null && wantDataResult.hasActiveOffer()) {
                wantDataResult.offerAmountCents?.toLong()
            } else {
                viewModel.getCurrentOfferValue()
            }

        // Slider settings are built only when an offer response exists; a missing user acronym
        // becomes an empty size, a missing price becomes 0, and recently placed cents follow the
        // same precedence as above.
        val offers30SlidingSetting = if (offerDataResult != null) {
            PriceSelectionFactory.createData(
                offerDataResult = offerDataResult,
                shoeSize = state.userAcronym ?: "",
                initialOfferPrice = amountUsdCents ?: 0.toLong(),
                recentlyPlacedOfferCents = if (wantDataResult != null && wantDataResult.hasActiveOffer()) {
                    wantDataResult.offerAmountCents?.toLong()
                } else if (viewModel.getCurrentOfferValue() != null) {
                    viewModel.getCurrentOfferValue()!!
                } else {
                    null
                },
                canBeNewIn = productEntity != null || boxCondition == BoxCondition.GOOD,
                shouldHideSlider = viewModel.getOffersIntroModeStatusContext().shouldHideSlider(),
                isOAPT = isOAPT
            )
        } else null


        // Return the new state with the updated properties
        return state.copy(
            size = size,
            convertedSize = convertedSize,
            offerPriceData = offerPriceData,
            initialOfferPrice = initialOfferPrice,
            currentOfferValue = offerValue,
            offerDuration = offerDuration,
            defaultDurationPair = defaultDurationPair,
            wantId = wantDataId,
            wantHasOffer = wantDataHasOffer,
            wantHasOfferEndTime = wantDataHasOfferEndTime,
            boxCondition = boxCondition,
            isUpdatingOfferExpiration = isUpdatingExpiration,
            isAwaitingQuickOfferResponse = isAwaitingQuickOfferResponse,
            recentlyPlacedOfferCents = recentlyPlacedOfferCents,
            offers30SlidingSetting = offers30SlidingSetting
        )
    }
}
