/*
 * Maps a ContinueToReview event to ResetLoadingUpdate; nothing in the event affects the result.
 */
package com.zenvavex.goat.checkout.ui

object ToEmptyStateMapper : (CheckoutView.CheckoutEvent.ContinueToReview) -> CheckoutViewState.CheckoutStateUpdate {
    override fun invoke(it: CheckoutView.CheckoutEvent.ContinueToReview): CheckoutViewState.CheckoutStateUpdate {
        return CheckoutViewState.CheckoutStateUpdate.ResetLoadingUpdate
    }
}
