/*
 * Declares the module that builds the user API service from a Retrofit instance, and the factory
 * that makes a UserApiProvider from an ApiConfig.
 */
package com.zenvavex.goat.user.api

import com.zenvavex.goat.api2.ApiConfig
import retrofit2.Retrofit

interface UserApiComponent2 : UserApiProvider {
    object UserApiModule {
        @JvmStatic
        fun provideUserApiService(retrofit: Retrofit) =
                retrofit.create(UserApiService::class.java)
    }
    interface UserApiComponentFactory {
        fun create(goatNetworkComponent: ApiConfig): UserApiProvider
    }
}
