/*
 * Pushes each state it receives into the relay, which passes it on to the relay's subscribers.
 */
package com.nortevan.discovery.presentation

import com.jakewharton.rxrelay2.Relay

class RelayAcceptor(
    private val relay: Relay<DiscoveryState>,
) : (DiscoveryState) -> Unit {
    override fun invoke(state: DiscoveryState) {
        relay.accept(state)
    }
}
