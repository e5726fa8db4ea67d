/*
 * Transform that hands back the state it receives, unchanged.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

class EmptyStateReducer : Result2.Transform<DiscoveryState>() {
    override fun invoke(state: DiscoveryState) = state
}
