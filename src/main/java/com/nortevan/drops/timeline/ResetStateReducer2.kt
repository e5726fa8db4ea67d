/*
 * Reducer that sets flagSet to false, undoing FlagSetReducer; emitted when a permission prompt is
 * dismissed.
 */
package com.nortevan.drops.timeline

object ResetStateReducer2 : Function1<DropsTimelineState, DropsTimelineState> {

    override fun invoke(prev: DropsTimelineState) = prev.copy(
        flagSet = false
    )
}
