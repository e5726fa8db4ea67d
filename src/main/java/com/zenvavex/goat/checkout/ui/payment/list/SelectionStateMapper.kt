/*
 * Maps the Klarna learn-more intent to Unchanged, leaving state as is while SelectionHandler
 * performs the navigation.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal object SelectionStateMapper : (PaymentListView.Intent.LearnMoreKlarna) -> PaymentsListChange {
    override fun invoke(it: PaymentListView.Intent.LearnMoreKlarna): PaymentsListChange =
        PaymentsListChange.Unchanged()
}
