/*
 * Suspending function of a downstream collector, where each call starts a new collection of the
 * upstream flow.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the upstream events through [UnlockHandlerCollector].
 */
internal class TransformCollectLambda(
    private val thisTransform: Flow<DropsTimelineEvent>,
    private val presenter: DropsTimelinePresenter,
) : suspend (FlowCollector<DropsTimelineEvent>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<DropsTimelineEvent>) {
        // Suspends until the upstream flow completes or throws.
        thisTransform.collect(UnlockHandlerCollector(collector, presenter))
    }
}
