/*
 * Dagger component that builds AddWantsApiService from Retrofit. ApiConfig is its only dependency
 * and the module provides nothing else, so ApiConfig must expose the Retrofit instance. The
 * factory takes the ApiConfig to build one component.
 */
package com.zenvavex.goat.wants.add.api

import com.zenvavex.goat.api2.ApiConfig
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Component(
    dependencies = [ApiConfig::class],
    modules = [AddWantsApiModule.ApiServiceProvider::class]
)
interface AddWantsApiModule : AddWantsApiComponent {

  @Module
  object ApiServiceProvider {

    @Provides
    @JvmStatic
    fun provideApiService(retrofit: Retrofit): AddWantsApiService = retrofit.create(
        AddWantsApiService::class.java
    )
  }

  @Component.Factory
  interface Factory {
    fun create(goatNetworkComponent: ApiConfig): AddWantsApiComponent
  }
}
