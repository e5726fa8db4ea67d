/*
 * Accepts billing info without reading it and answers with Unchanged, the one change kind
 * NotIdleFilter does not pass.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal object BillingStateMapper : (BillingInfo) -> PaymentsListChange {
    override fun invoke(it: BillingInfo): PaymentsListChange =
        PaymentsListChange.Unchanged()
}
