/*
 * Passes only true values on to the wrapped collector and drops every false.
 */
package com.nortevan.captcha

import kotlinx.coroutines.flow.FlowCollector

class FilterTrueCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
