package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

class DropsTimelinePresenterOpenLocationServicesDeeplinkCollector<T>(
    private val downstream: FlowCollector<(DropsTimelineState) -> DropsTimelineState>,
    private val presenter: DropsTimelinePresenter,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException for any other event, so upstream must already be filtered.
        value as DropsTimelineEvent.OpenLocationServicesDeeplink
        // Runs before the reducer is emitted; if it throws, errorDialog is never cleared.
        presenter.coordinator.openLocationServicesDeeplink()
        // Only the last state property is reset; all others keep their values.
        downstream.emit { previous: DropsTimelineState ->
            previous.copy(errorDialog = null)
        }
    }
}
