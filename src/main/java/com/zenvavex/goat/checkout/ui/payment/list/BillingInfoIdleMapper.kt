/*
 * Ignores the billing info it receives and returns a new Unchanged change, which NotIdleFilter
 * rejects as a no-op.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal object BillingInfoIdleMapper : (BillingInfo) -> PaymentsListChange {
    override fun invoke(it: BillingInfo): PaymentsListChange =
        PaymentsListChange.Unchanged()
}
