/*
 * Forwards only RevertSelection events to the wrapped collector; every other value, null included,
 * is silently dropped.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.FlowCollector

class RevertSelectionFilterCollector(private val collector: FlowCollector<PaymentListEvent>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PaymentListEvent.RevertSelection) {
            collector.emit(value)
        }
    }
}
