/*
 * Maps any dialog intent to ClearErrorUpdate, whichever intent it was.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.view.DialogIntent

object ViewEventToBannerMapper : (DialogIntent) -> CheckoutViewState.CheckoutStateUpdate {
    override fun invoke(viewIntent: DialogIntent): CheckoutViewState.CheckoutStateUpdate {
        return CheckoutViewState.CheckoutStateUpdate.ClearErrorUpdate
    }
}
