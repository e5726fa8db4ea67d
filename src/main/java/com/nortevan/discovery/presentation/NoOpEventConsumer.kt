/*
 * Accepts dismissed events and does nothing with them.
 */
package com.nortevan.discovery.presentation

internal object NoOpEventConsumer : (DiscoveryEvent.Dismissed) -> Unit {
    override fun invoke(event: DiscoveryEvent.Dismissed) {
        // no-op
    }
}
