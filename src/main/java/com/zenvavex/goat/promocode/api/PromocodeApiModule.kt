/*
 * Dagger component that depends on ApiConfig and builds the promo-code API service. The module's
 * only provider needs a Retrofit instance, which the module itself does not supply, so ApiConfig
 * must expose it; retrofit.create then produces the service implementation.
 */
package com.zenvavex.goat.promocode.api

import com.zenvavex.goat.api2.ApiConfig
import dagger.Component
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Component(
	dependencies = [ApiConfig::class],
	modules = [PromocodeApiModule.PromocodeApiServiceProvider::class]
)
abstract interface PromocodeApiModule : PromocodeApiComponent {

	@Component.Factory
	interface PromocodeApiComponentFactory {
		fun create(goatNetworkComponent: ApiConfig): PromocodeApiComponent
	}

	@Module
	object PromocodeApiServiceProvider {

		@Provides
		@JvmStatic
		fun providePromocodeApiService(retrofit: Retrofit): PromocodeApiService {
			return retrofit.create(PromocodeApiService::class.java)
		}
	}
}
