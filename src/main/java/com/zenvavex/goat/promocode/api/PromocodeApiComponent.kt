/*
 * Exposes the promo-code API service and keeps one shared component in a companion holder, which
 * the ApiConfig extension fills lazily.
 */
package com.zenvavex.goat.promocode.api

import com.zenvavex.goat.api2.ApiConfig

interface PromocodeApiComponent {
	fun getPromocodeApiService(): PromocodeApiService

	/**
	 * Builds a component for one ApiConfig; DaggerPromoCodeApiComponent.newFactory() returns it.
	 */
	interface PromocodeApiComponentFactory {
		fun create(apiConfiguration: ApiConfig): PromocodeApiComponent
	}

	companion object PromocodeApiComponentHolder {

		/**
		 * Volatile so a component stored by one thread is seen by the unlocked read in other
		 * threads.
		 */
		@Volatile
		private var instance: PromocodeApiComponent? = null

		fun getInstance() = instance

		fun setInstance(component: PromocodeApiComponent?) {
			instance = component
		}
	}
}
