/*
 * Turns a price pick into new offers state. It first logs an analytics event built from the
 * presenter's pricing context, then copies the chosen cents into the state and into its nested
 * price selection.
 */
package com.nortevan.offers

/**
 * Tracks the selected price and stores it in the state.
 */
class PriceSelectionReducer(
    private val presenter: OffersPresenter,
    private val selectedPriceCents: Long,
) : (OffersState) -> OffersState {
    override fun invoke(previousState: OffersState): OffersState {
        // Tracking runs inside invoke, so the event is logged each time the reducer is applied.
        // Missing presenter values are sent as empty strings, and a missing item condition falls
        // back to NEW_NO_DEFECTS.
        presenter.analyticsLogger.track(
            com.nortevan.analytics.AnalyticsEvents.offerPriceSelected(
                productIdentifier = presenter.productTemplate().identifier(),
                catalogIdentifier = presenter.product?.catalogId()?.toString() ?: "",
                competitivePrice = presenter.competitivePrice.toString(),
                priceSelected = selectedPriceCents.toString(),
                condition = presenter.product?.itemCondition()?.toString() ?: com.nortevan.producttemplate.ItemCondition.NEW_NO_DEFECTS.toString(),
                packagingType = presenter.packagingCondition?.name ?: "",
                defaultPrice = presenter.defaultPrice?.toString() ?: "",
                priceRecommended = presenter.currentPrice?.toString() ?: "",
                lowerPriceBound = presenter.lowerPriceBound?.toString() ?: "",
                lowerPriceBoundSellerPrice = presenter.sellerPrice?.toString() ?: "",
                bestPrice = presenter.bestPrice?.toString() ?: "",
                suggestedPrice = presenter.suggestedPrice?.toString() ?: "",
            ),
        )
        // A null priceSelectionState stays null, so in that case only the top-level
        // selectedPriceCents and the flag change.
        return previousState.copy(
            selectedPriceCents = selectedPriceCents,
            isPriceSelected = true,
            priceSelectionState = previousState.priceSelectionState?.copy(selectedPriceCents = selectedPriceCents),
        )
    }
}
