/*
 * Supplies GoatApiService by letting the injected Retrofit build it; unscoped, so every injection
 * calls create again.
 */
package com.zenvavex.goat.dagger

import com.zenvavex.goat.api.GoatApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiServiceModule{

    @Provides
    fun provideApiService(retrofit: Retrofit): GoatApiService {
        return retrofit.create(GoatApiService::class.java)
    }

}
