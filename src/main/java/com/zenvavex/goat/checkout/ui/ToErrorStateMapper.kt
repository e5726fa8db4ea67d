/*
 * Produces LoadingFinishedUpdate rather than an ErrorUpdate, whatever the order holds.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.checkout.model.CheckoutOrder

object ToErrorStateMapper : (CheckoutOrder) -> CheckoutViewState.CheckoutStateUpdate {
    override fun invoke(it: CheckoutOrder): CheckoutViewState.CheckoutStateUpdate {
        return CheckoutViewState.CheckoutStateUpdate.LoadingFinishedUpdate
    }
}
