/*
 * Ends loading once a billing-info and currency pair arrives; the pair itself is ignored, since
 * CurrencyCheckHandler has already acted on it.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange
import com.zenvavex.goat.currency.v2.models.CurrencyEntity

internal object LoadingStateMapper : (Pair<BillingInfo, CurrencyEntity.Currency>) -> PaymentsListChange {
    override fun invoke(it: Pair<BillingInfo, CurrencyEntity.Currency>): PaymentsListChange =
        PaymentsListChange.LoadingChanged(false)
}
