/*
 * Maps any billing info to an Unchanged list change and ignores the billing info's contents.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.models.BillingInfo

object PlaceholderMapper : (BillingInfo) -> PaymentsListViewState.PaymentsListChange {
    override fun invoke(billingInfo: BillingInfo): PaymentsListViewState.PaymentsListChange {
        return PaymentsListViewState.PaymentsListChange.Unchanged()
    }
}
