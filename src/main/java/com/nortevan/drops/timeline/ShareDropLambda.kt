/*
 * Suspending function of a downstream collector that collects the upstream flow through a
 * ShareDropCollector, which handles share events using the presenter.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShareDropLambda(
    private val thisTransform: Flow<DropsTimelineEvent>,
    private val presenter: DropsTimelinePresenter,
) : suspend (FlowCollector<DropsTimelineEvent>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<DropsTimelineEvent>) {
        thisTransform.collect(ShareDropCollector(collector, presenter))
    }
}
