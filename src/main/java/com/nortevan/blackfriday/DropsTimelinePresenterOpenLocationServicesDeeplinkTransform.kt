/*
 * Maps deeplink events to state reducers. Each event opens location services and then emits a
 * reducer that clears errorDialog.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DropsTimelinePresenterOpenLocationServicesDeeplinkTransform(
    private val upstream: Flow<DropsTimelineEvent>,
    private val presenter: DropsTimelinePresenter,
) {
    /**
     * Upstream must hold only deeplink events, because the collector casts each value and throws
     * on any other type.
     */
    suspend operator fun invoke(collector: FlowCollector<(DropsTimelineState) -> DropsTimelineState>) {
        upstream.collect(DropsTimelinePresenterOpenLocationServicesDeeplinkCollector(collector, presenter))
    }
}
