/*
 * A Boolean flow that, each time it is collected, collects its upstream through
 * FilterTrueCollector, so collectors get only true values.
 */
package com.nortevan.captcha

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FilterTrueCollector(collector))
    }
}
