/*
 * Acts as a flow-builder block: collects the wrapped flow through DropsTimelineUpdateCollector,
 * which turns each permission-dismiss event into a reset reducer emitted downstream.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DropsTimelineTransformer(
    private val thisTransform: Flow<Any?>,
    private val presenter: DropsTimelinePresenter
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        thisTransform.collect(
            DropsTimelineUpdateCollector(collector, presenter)
        )
    }
}
