/*
 * Wraps the UnlockDrop event flow as a suspend block. When invoked, it collects the flow and
 * routes each event through a new UnlockDropCollector, which emits reducers downstream.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnlockDropTransform(
    private val source: Flow<DropsTimelineEvent.UnlockDrop>,
    private val presenter: DropsTimelinePresenter,
) : suspend (FlowCollector<(DropsTimelineState) -> DropsTimelineState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<(DropsTimelineState) -> DropsTimelineState>) {
        source.collect(UnlockDropCollector(collector, presenter))
    }
}
