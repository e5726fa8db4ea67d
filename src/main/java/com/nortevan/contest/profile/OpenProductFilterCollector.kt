/*
 * Forwards only ProfileAction.OpenProduct values to the wrapped collector; anything else,
 * including null, is dropped.
 */
package com.nortevan.contest.profile

import kotlinx.coroutines.flow.FlowCollector

class OpenProductFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ProfileAction.OpenProduct) {
            collector.emit(value)
        }
    }
}
