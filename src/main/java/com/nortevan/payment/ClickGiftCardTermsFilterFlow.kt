/*
 * Passes only ClickGiftCardTerms events through from the source flow. Each collect wraps the
 * caller's collector in a new filter, and values arrive in the order the source emits them.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ClickGiftCardTerms 이벤트 필터 람다 (Flow 확장)
private class ClickGiftCardTermsFilterFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ClickGiftCardTermsFilterCollector(collector))
    }

    private class ClickGiftCardTermsFilterCollector(
        private val downstream: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // This is a type check, so null and any other event type are skipped rather than
            // failing.
            if (value is PaymentListEvent.ClickGiftCardTerms) {
                downstream.emit(value)
            }
        }
    }
}
