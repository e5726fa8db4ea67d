package com.nortevan.payment

import kotlinx.coroutines.flow.FlowCollector

class FilterEventFlowCollector(
    val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    /**
     * Only DismissError values are forwarded; every other value is dropped without error or
     * signal.
     */
    override suspend fun emit(value: Any) {
        when (value) {
            is PaymentListEvent.DismissError -> downstream.emit(value)
        }
    }
}
