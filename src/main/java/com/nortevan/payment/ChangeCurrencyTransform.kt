/*
 * Runs each currency-change event from the source through a ChangeCurrencyCollector, which emits
 * state reducers to the given collector. Invoke suspends until the source completes.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeCurrencyTransform(
    private val source: Flow<PaymentListEvent.ChangeUserCurrencyAndContinue>,
    private val presenter: PaymentListPresenter
) {
    suspend operator fun invoke(downstream: FlowCollector<(PaymentListState) -> PaymentListState>) {
        source
            .collect(
                ChangeCurrencyCollector(
                    downstream,
                    presenter
                )
            )
    }
}
