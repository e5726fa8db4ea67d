/*
 * Wraps a source flow so collectors receive only ChangeUserCurrencyAndContinue events; each
 * collect call subscribes to the source again with a new filtering collector, so no state is
 * shared between collections.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ChangeCurrency 이벤트 필터 람다 (Flow 확장)
private class ChangeCurrencyFilterFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ChangeCurrencyFilterCollector(collector))
    }

    private class ChangeCurrencyFilterCollector(
        private val downstream: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any other value, including null, is dropped without an error.
            if (value is PaymentListEvent.ChangeUserCurrencyAndContinue) {
                downstream.emit(value)
            }
        }
    }
}
