/*
 * Flow that, on each collect, passes upstream values through FilterEventFlowCollector, keeping
 * only DismissError events.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterEventFlow(
    val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
        upstream.collect(FilterEventFlowCollector(collector))
}
