/*
 * Passes to the wrapped collector only values that are ProfileState instances; null and every
 * other value are dropped.
 */
package com.nortevan.contest.profile

import kotlinx.coroutines.flow.FlowCollector

class AlternateProfileStateFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ProfileState) {
            collector.emit(value)
        }
    }
}
