/*
 * Reducer that copies the state with dialogType set to LOCATION_SERVICES and every other field
 * kept. invoke delegates to withLocationServicesDialog.
 */
package com.nortevan.events.auctions.presentation

internal object LocationServicesDialogReducer : (AuctionDetailsState) -> AuctionDetailsState {
    override fun invoke(state: AuctionDetailsState): AuctionDetailsState = withLocationServicesDialog(state)

    fun withLocationServicesDialog(state: AuctionDetailsState): AuctionDetailsState =
        state.copy(dialogType = AuctionDetailsState.DialogType.LOCATION_SERVICES)
}
