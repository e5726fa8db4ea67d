/*
 * Maps any Boolean to ResetLoadingUpdate; OrderItemIntentHandler uses it as its chain's last step.
 */
package com.zenvavex.goat.checkout.ui

object ToIdleStateMapper : (Boolean) -> CheckoutViewState.CheckoutStateUpdate {
    override fun invoke(it: Boolean): CheckoutViewState.CheckoutStateUpdate {
        return CheckoutViewState.CheckoutStateUpdate.ResetLoadingUpdate
    }
}
