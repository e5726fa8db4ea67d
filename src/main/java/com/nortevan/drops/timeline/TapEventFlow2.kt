/*
 * Narrows the wrapped flow to LocationPermissionRejected events by collecting it through
 * TapEventCollector each time this flow is collected.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TapEventFlow2(
    private val tapEventFlow: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        tapEventFlow.collect(
            TapEventCollector(collector)
        )
    }
}
