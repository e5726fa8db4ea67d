/*
 * A suspending producer that passes each save event to SaveDropCollector, which emits reducers
 * into the given collector; it returns when the source completes.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveDropTransform(
    private val source: Flow<DropsTimelineEvent.SaveDrop>,
    private val presenter: DropsTimelinePresenter
) : suspend (FlowCollector<DropsTimelineState.() -> DropsTimelineState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DropsTimelineState.() -> DropsTimelineState>) {

        source
            .collect(SaveDropCollector(collector, presenter))

    }

}
