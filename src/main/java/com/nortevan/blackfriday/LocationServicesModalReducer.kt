package com.nortevan.blackfriday

/**
 * Manages opening the location services modal.
 */
internal object LocationServicesModalReducer : (DropsTimelineState) -> DropsTimelineState {
    override fun invoke(previous: DropsTimelineState): DropsTimelineState {
        // Only errorDialog changes. Applying this twice gives the same state as once.
        return previous.copy(
            errorDialog = DropsTimelineState.ErrorDialogState.LOCATION_SERVICES_MODAL
        )
    }
}
