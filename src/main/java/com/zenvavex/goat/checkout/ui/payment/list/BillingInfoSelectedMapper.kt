/*
 * Maps any BillingInfo to an Unchanged change without reading it, so this path leaves list state
 * untouched.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import com.zenvavex.goat.checkout.models.BillingInfo

object BillingInfoSelectedMapper : (BillingInfo) -> PaymentsListChange {
    override fun invoke(t: BillingInfo) = PaymentsListChange.Unchanged()
}
