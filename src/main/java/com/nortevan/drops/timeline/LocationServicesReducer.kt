/*
 * Returns a copy of the given state whose errorDialog is LOCATION_SERVICES_MODAL.
 */
package com.nortevan.drops.timeline

internal object LocationServicesReducer : (DropsTimelineState) -> DropsTimelineState {
    override fun invoke(prev: DropsTimelineState): DropsTimelineState {
        return prev.copy(
            errorDialog = DropsTimelineState.DialogState.LOCATION_SERVICES_MODAL,
        )
    }
}
