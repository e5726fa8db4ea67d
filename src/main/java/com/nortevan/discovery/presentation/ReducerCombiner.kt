/*
 * Applies a transform to a state by calling it. MergeStateStream uses it as the fold step when
 * merging state streams.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

object ReducerCombiner : (DiscoveryState, Result2.Transform<DiscoveryState>) -> DiscoveryState {
    override fun invoke(state: DiscoveryState, reduce: Result2.Transform<DiscoveryState>): DiscoveryState = reduce(state)
}
