/*
 * Transform that returns the incoming state unchanged, just as EmptyStateReducer does.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

class StateCastReducer : Result2.Transform<DiscoveryState>() {
    override fun invoke(state: DiscoveryState) = state
}
