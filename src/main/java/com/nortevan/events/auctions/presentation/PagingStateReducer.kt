/*
 * Reducer that installs the past and future paged auction flows, selected user auction, initial
 * auction id and currency into the state and clears isLoading.
 */
package com.nortevan.events.auctions.presentation

import androidx.paging.PagingData
import com.nortevan.auction.UserAuction
import com.nortevan.currency.Currency
import kotlinx.coroutines.flow.Flow

class PagingStateReducer(
    private val pastAuctionsPagingUI: Flow<PagingData<AuctionUI>>,
    private val futureAuctionsPagingUI: Flow<PagingData<AuctionUI>>,
    private val selectedAuction: UserAuction?,
    private val initialId: String,
    private val selectedCurrency: Currency
) : (AuctionDetailsState) -> AuctionDetailsState {

    override fun invoke(state: AuctionDetailsState): AuctionDetailsState = applyPagingState(state)
    fun applyPagingState(
        state: AuctionDetailsState
    ): AuctionDetailsState {

        // Every captured value overwrites its state field, so a null selectedAuction also clears
        // any previously selected user auction; fields not named here keep their values.
        return state.copy(
            pastAuctions = pastAuctionsPagingUI,
            futureAuctions = futureAuctionsPagingUI,
            selectedUserAuction = selectedAuction,
            initialAuctionId = initialId,
            selectedCurrency = selectedCurrency,
            isLoading = false
        )
    }

}
