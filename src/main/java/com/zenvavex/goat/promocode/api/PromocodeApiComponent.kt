package com.zenvavex.goat.promocode.api

interface PromocodeApiComponent {
	fun getPromocodeApiService(): PromocodeApiService

	companion object PromocodeApiComponentHolder {

		/**
		 * Holds one instance for the process; setInstance(null) makes the next lookup build a
		 * fresh component.
		 */
		private var instance: PromocodeApiComponent? = null

		fun getInstance() = instance

		fun setInstance(component: PromocodeApiComponent?) {
			instance = component
		}
	}
}
