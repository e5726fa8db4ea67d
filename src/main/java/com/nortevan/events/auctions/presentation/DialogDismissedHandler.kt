/*
 * Turns an OnDialogDismissed event into a DialogDismissedReducer that transforms state only when
 * it is later applied.
 */
package com.nortevan.events.auctions.presentation

internal object DialogDismissedHandler {
    operator fun invoke(
        event: AuctionDetailsEvent.OnDialogDismissed
    ): (AuctionDetailsState) -> AuctionDetailsState {
        return DialogDismissedReducer(event)
    }
}
