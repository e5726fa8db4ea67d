/*
 * Holds one process-wide RaffleApiComponent2, the source of the RaffleApiService, in a volatile
 * field of a single registry instance reached through the interface's companion registry.
 */
package com.nortevan.raffle

interface RaffleApiComponent2 {

	fun getService(): RaffleApiService

	class RaffleApiComponentRegistry private constructor() {

		@Volatile
		private var component: RaffleApiComponent2? = null

		fun getComponent(): RaffleApiComponent2? {
			return component
		}

		fun setComponent(component: RaffleApiComponent2?) {
			this.component = component
		}

		companion object {

			val instance = RaffleApiComponentRegistry()
		}
	}

	companion object {

		val registry = RaffleApiComponentRegistry.instance
	}
}
