package com.nortevan.drops.timeline

/**
 * Resets the unlock state to null and keeps the rest of the state.
 */
internal class ClearStateReducer : Function1<DropsTimelineState, DropsTimelineState> {
    /**
     * Only unlockState changes; dialogState and all other fields are copied unchanged.
     */
    override operator fun invoke(state: DropsTimelineState): DropsTimelineState =
        state.copy(
            unlockState = null,
        )
}
