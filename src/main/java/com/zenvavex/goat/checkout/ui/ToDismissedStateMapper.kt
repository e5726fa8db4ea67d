/*
 * Maps each order to ResetLoadingUpdate regardless of its fields. CurrencyChangeHandler applies it
 * after the currency notice side effect.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.checkout.model.CheckoutOrder

object ToDismissedStateMapper : (CheckoutOrder) -> CheckoutViewState.CheckoutStateUpdate {
    override fun invoke(it: CheckoutOrder): CheckoutViewState.CheckoutStateUpdate {
        return CheckoutViewState.CheckoutStateUpdate.ResetLoadingUpdate
    }
}
