/*
 * Wraps an upstream flow so that collecting it yields only TicketCountClicked actions, routing
 * values through a new TicketCountClickedFilterCollector each time.
 */
package com.nortevan.contest.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TicketCountClickedFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TicketCountClickedFilterCollector(collector))
    }
}
