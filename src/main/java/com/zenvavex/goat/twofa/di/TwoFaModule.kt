/*
 * Dagger bindings for the two-factor feature. It makes the API service and an AuthError body
 * converter from Retrofit, and binds the cache and repository classes to their interfaces.
 */
package com.zenvavex.goat.twofa.di

import com.zenvavex.goat.twofa.data.TwoFaCache
import com.zenvavex.goat.twofa.data.TwoFaDataSource
import com.zenvavex.goat.twofa.domain.TwoFaInteractor
import com.zenvavex.goat.twofa.domain.TwoFaRepositoryImpl
import com.zenvavex.goat.twofa.remote.AuthError
import com.zenvavex.goat.twofa.remote.TwoFaApiService
import dagger.Module
import dagger.Provides
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

@Module
class TwoFaModule {

    @Provides
    fun provideResponseConverter(retrofit: Retrofit): Converter<ResponseBody, AuthError> {
        // Reads error response bodies as AuthError. No annotations are needed, so an empty array
        // is passed.
        return retrofit.responseBodyConverter(AuthError::class.java, arrayOfNulls(0))
    }
    @Provides
    fun provideApiService(retrofit: Retrofit): TwoFaApiService {
        return retrofit.create(TwoFaApiService::class.java)
    }
    /**
     * Binds the interface to TwoFaCache. These provider methods add no scope of their own.
     */
    @Provides
    fun provideTwoFaCache(twoFaCacheImpl: TwoFaCache): TwoFaDataSource {
        return twoFaCacheImpl
    }

    /**
     * Any TwoFaInteractor request is met with TwoFaRepositoryImpl.
     */
    @Provides
    fun provideTwoFaInteractor(twoFactorInteractorImpl: TwoFaRepositoryImpl): TwoFaInteractor {
        return twoFactorInteractorImpl
    }
}
