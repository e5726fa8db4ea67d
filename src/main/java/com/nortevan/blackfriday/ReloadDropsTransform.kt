/*
 * A suspending producer of reducers: it collects reload events through ReloadDropsCollector and
 * emits one reducer per event, returning only when the source completes.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReloadDropsTransform(
    val source: Flow<DropsTimelineEvent.ReloadDrop>,
    val presenter: DropsTimelinePresenter
) : suspend (FlowCollector<DropsTimelineState.() -> DropsTimelineState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DropsTimelineState.() -> DropsTimelineState>) {
        source.collect(ReloadDropsCollector(collector, presenter))
    }
}
