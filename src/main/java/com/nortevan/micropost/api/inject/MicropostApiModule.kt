package com.nortevan.micropost.api.inject

import com.nortevan.micropost.api.MicropostApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides the micropost Retrofit service; MicropostApiService_Factory calls it through INSTANCE.
 */
@Module
object MicropostApiModule {

    @Provides
    fun provideMicropostApiService(retrofit: Retrofit): MicropostApiService =
        retrofit.create(MicropostApiService::class.java)
}
