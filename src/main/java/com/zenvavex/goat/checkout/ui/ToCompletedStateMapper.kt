/*
 * Maps any checkout order to ResetLoadingUpdate without reading it, giving the same result as
 * ToDismissedStateMapper and ToReadyStateMapper.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.checkout.model.CheckoutOrder

object ToCompletedStateMapper : (CheckoutOrder) -> CheckoutViewState.CheckoutStateUpdate {
    override fun invoke(order: CheckoutOrder): CheckoutViewState.CheckoutStateUpdate {
        return CheckoutViewState.CheckoutStateUpdate.ResetLoadingUpdate
    }
}
