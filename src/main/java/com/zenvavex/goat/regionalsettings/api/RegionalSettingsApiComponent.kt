/*
 * Wires the regional settings Retrofit service into a Dagger component whose only dependency is an
 * ApiConfig, which has to supply the Retrofit instance the module needs.
 */
package com.zenvavex.goat.regionalsettings.api

import com.zenvavex.goat.api2.ApiConfig
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Component(
    dependencies = [ApiConfig::class],
    modules = [RegionalSettingsApiComponent.ApiServiceModule::class]
)
interface RegionalSettingsApiComponent : RegionalSettingsApiHolder {

    @Component.Factory
    interface Factory {
        fun create(goatNetworkComponent: ApiConfig): RegionalSettingsApiComponent
    }

    @Module
    object ApiServiceModule {
        @Provides
        @JvmStatic
        fun provideApiService(retrofit: Retrofit): RegionalSettingsApiService {
            return retrofit.create(RegionalSettingsApiService::class.java)
        }
    }
}
