/*
 * Applies a suspending transform to every source value and emits the result, keeping the same
 * order and count. The transform may return null, and any exception it throws propagates out of
 * collect.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 값 변환 transform (Flow 확장)
private class TransformFlow(
    private val source: Flow<Any?>,
    private val transform: suspend (Any?) -> Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(TransformCollector(collector, transform))
    }

    private class TransformCollector(
        private val downstream: FlowCollector<Any?>,
        private val transform: suspend (Any?) -> Any?
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The transform finishes before downstream receives the value, so a slow transform
            // delays the source's next emission.
            downstream.emit(transform(value))
        }
    }
}
