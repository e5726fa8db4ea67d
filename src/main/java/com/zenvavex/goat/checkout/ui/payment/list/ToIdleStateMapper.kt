/*
 * Maps any checkout order to LoadingChanged(false) and ignores the order's contents, so each
 * refreshed order clears the loading state.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import com.zenvavex.goat.checkout.model.CheckoutOrder

internal class ToIdleStateMapper : (CheckoutOrder)->PaymentsListChange{

    override fun invoke(order:CheckoutOrder):PaymentsListChange{
        return PaymentsListChange.LoadingChanged(false)
    }

    companion object{
        val instance = ToIdleStateMapper()
    }
}
