package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the EnterDrop events, the ones the presenter's open-drop-flow side effect acts
 * on; every other event is skipped.
 */
class DropsTimelinePresenterOpenDropFlowSideEffect2Collector<T>(
    private val downstream: FlowCollector<DropsTimelineEvent.EnterDrop>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is DropsTimelineEvent.EnterDrop) {
            downstream.emit(value)
        }
    }
}
