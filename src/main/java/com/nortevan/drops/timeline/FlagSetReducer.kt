/*
 * Reducer that sets flagSet to true; ResetStateReducer2 clears it again.
 */
package com.nortevan.drops.timeline

object FlagSetReducer : Function1<DropsTimelineState, DropsTimelineState> {

    override fun invoke(prev: DropsTimelineState) =
        prev.copy(flagSet = true)
}
