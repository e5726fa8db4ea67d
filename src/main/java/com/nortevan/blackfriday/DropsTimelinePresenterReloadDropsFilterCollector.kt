/*
 * Forwards ReloadDrop values downstream through a smart cast and drops other events. Each emit
 * suspends until downstream has handled the value.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

class DropsTimelinePresenterReloadDropsFilterCollector<T>(
    private val downstream: FlowCollector<DropsTimelineEvent.ReloadDrop>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is DropsTimelineEvent.ReloadDrop) {
            downstream.emit(value)
        }
    }
}
