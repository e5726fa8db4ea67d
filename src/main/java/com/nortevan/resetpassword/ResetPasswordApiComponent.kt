/*
 * Dagger component that depends on ApiConfig and builds a ResetPasswordApiService from the
 * Retrofit instance that dependency supplies, exposing it through the ResetPasswordComponent
 * interface.
 */
package com.nortevan.resetpassword

import com.zenvavex.goat.api2.ApiConfig
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Component(dependencies = [ApiConfig::class], modules = [ResetPasswordApiComponent.ResetPasswordApiModule::class])
@Singleton
interface ResetPasswordApiComponent : ResetPasswordComponent {

  @Component.Factory
  interface Factory {
    /**
     * Returns the narrower ResetPasswordComponent type, so callers see only getApiService.
     */
    fun create(
      goatNetworkComponent: ApiConfig
    ): ResetPasswordComponent
  }

  @Module
  object ResetPasswordApiModule {
    @JvmStatic
    @Provides
    fun provideResetPasswordApi(retrofit: Retrofit): ResetPasswordApiService {
      // Retrofit generates the implementation from the annotated interface methods.
      return retrofit.create(ResetPasswordApiService::class.java)
    }
  }
}
