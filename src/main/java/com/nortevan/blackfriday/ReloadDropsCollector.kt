/*
 * Turns each reload event into a reducer built from the presenter's latest drops list and sends it
 * downstream.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class ReloadDropsCollector(
    private val downstream: FlowCollector<DropsTimelineState.() -> DropsTimelineState>,
    private val presenter: DropsTimelinePresenter
) : FlowCollector<DropsTimelineEvent.ReloadDrop> {

    override suspend fun emit(value: DropsTimelineEvent.ReloadDrop) {
        // first() suspends until getDropsList emits once, then stops collecting.
        val latestFlowData = presenter.getDropsList().first()
        downstream.emit(ReloadDropUpdate(value, latestFlowData))
    }

}
