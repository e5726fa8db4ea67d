/*
 * Wraps a deleted billing info in a BillingInfoDeleted change so the delete stream can emit list
 * changes.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import com.zenvavex.goat.checkout.models.BillingInfo

internal class BillingDeletedMapper : (BillingInfo) ->  PaymentsListChange{
    override fun invoke(deleted : BillingInfo): PaymentsListChange{

        return PaymentsListChange.BillingInfoDeleted(deleted)
    }
    /**
     * The mapper holds no state, so one shared instance can be reused across subscriptions.
     */
    companion object{ val instance = BillingDeletedMapper() }
}
