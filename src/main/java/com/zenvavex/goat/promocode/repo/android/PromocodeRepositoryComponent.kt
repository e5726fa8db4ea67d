/*
 * Dagger component that builds the promo-code repository provider from the shared API component
 * and an ApiConfig, keeping one instance in a volatile companion field. getRepositoryComponent
 * uses double-checked locking on the class object, so the first call decides which ApiConfig is
 * used and later calls return that same instance whatever config they pass.
 */
package com.zenvavex.goat.promocode.repo.android

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.promocode.api.PromocodeApiComponent
import com.zenvavex.goat.promocode.api.promocodeApiComponent
import dagger.Component

@Component(dependencies = [PromocodeApiComponent::class, ApiConfig::class])
interface PromocodeRepositoryComponent: PromoCodeRepositoryProvider{

	companion object PromocodeRepositoryComponentHolder {
		@Volatile
		private var instance: PromocodeRepositoryComponent? = null

		fun getRepositoryComponent(goatNetworkComponent: ApiConfig): PromocodeRepositoryComponent = instance ?: synchronized(
			PromocodeRepositoryComponent::class) {
			instance ?: DaggerPromoCodeRepoComponent.newFactory().build(
				promocodeApiComponent = goatNetworkComponent.promocodeApiComponent(),
				goatNetworkComponent = goatNetworkComponent
			).also {
				instance = it
			}
		}
	}

	@Component.Factory
	interface PromocodeRepositoryComponentBuilder {

		fun build(promocodeApiComponent: PromocodeApiComponent,
			goatNetworkComponent: ApiConfig,): PromocodeRepositoryComponent
	}
}
