/*
 * Closes any open dialog, and only when that dialog is LOCATION_SERVICES also stores the event's
 * auction as selectedUserAuction.
 */
package com.nortevan.events.auctions.presentation

internal class DialogDismissedReducer(
    private val event: AuctionDetailsEvent.OnDialogDismissed
) : (AuctionDetailsState) -> AuctionDetailsState {

    override fun invoke(state: AuctionDetailsState): AuctionDetailsState {
        return if (state.dialogType == AuctionDetailsState.DialogType.LOCATION_SERVICES) {
            state.copy(
                dialogType = null,
                selectedUserAuction = event.auction,
            )
        } else {
            // Any other dialog type, or no dialog at all, keeps the current selectedUserAuction.
            state.copy(
                dialogType = null
            )
        }
    }

}
