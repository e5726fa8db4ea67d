/*
 * Forwards only ProfileAction.TicketCountClicked values downstream; other values return at once
 * without reaching the wrapped collector.
 */
package com.nortevan.contest.profile

import kotlinx.coroutines.flow.FlowCollector

class TicketCountClickedFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ProfileAction.TicketCountClicked) {
            collector.emit(value)
        }
    }
}
