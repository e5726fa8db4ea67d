package com.nortevan.offers

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the current state's auction start time, or null when there is no state, to the coordinator
 */
private class SelectedOfferUpdater(
    private val viewModel: OffersViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With no state yet, the coordinator receives a null start time, not a default.
        viewModel.coordinator.showAuctionStartDialog(viewModel.stateHolder.value?.auctionStartTime)
    }
}
