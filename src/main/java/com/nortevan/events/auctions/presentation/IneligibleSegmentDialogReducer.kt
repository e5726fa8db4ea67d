/*
 * Reducer that copies the state with dialogType set to INELIGIBLE_SEGMENT and every other field
 * kept. invoke delegates to withIneligibleSegmentDialog.
 */
package com.nortevan.events.auctions.presentation

internal object IneligibleSegmentDialogReducer : (AuctionDetailsState) -> AuctionDetailsState {
    override fun invoke(state: AuctionDetailsState): AuctionDetailsState = withIneligibleSegmentDialog(state)

    fun withIneligibleSegmentDialog(state: AuctionDetailsState): AuctionDetailsState {
        return state.copy(dialogType = AuctionDetailsState.DialogType.INELIGIBLE_SEGMENT)
    }
}
