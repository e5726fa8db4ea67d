/*
 * Builds the shared component from this ApiConfig on first use, under a lock on the interface
 * class, and returns the registry's stored component on every call.
 */
package com.nortevan.raffle

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.raffleApiComponent(): RaffleApiComponent2 {
	val registry = RaffleApiComponent2.registry
	// Double-checked lazy creation of the shared component
	if (registry.getComponent() == null) {
		synchronized(RaffleApiComponent2::class.java) {
			if (registry.getComponent() == null) {
				registry.setComponent(
					RaffleApiComponentFactory.builder().create(goatNetworkComponent = this)
				)
			}
		}
	}

	return registry.getComponent()!!
}
