/*
 * Maps an edit-address event to the Reset overview state and ignores the event's contents.
 */
package com.zenvavex.goat.checkout.ui.overview

object DefaultEventMapper: (CheckoutView.OverviewEvent.EditAddress) -> OrderOverviewViewState.OverviewState {

    override fun invoke(edit: CheckoutView.OverviewEvent.EditAddress): OrderOverviewViewState.OverviewState = OrderOverviewViewState.OverviewState.Reset
}
