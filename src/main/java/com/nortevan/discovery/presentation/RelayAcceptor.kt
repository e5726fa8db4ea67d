package com.nortevan.discovery.presentation

import com.jakewharton.rxrelay2.b

class RelayAcceptor(
    private val relay: b<DiscoveryState>,
) : (DiscoveryState) -> Unit {
    override fun invoke(state: DiscoveryState) {
        // Forwards every state, unfiltered, through the relay's accept call.
        relay.accept(state)
    }
}
