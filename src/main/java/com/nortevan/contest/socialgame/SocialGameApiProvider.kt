/*
 * Provider contract extending SocialGameComponent2. It builds SocialGameApiService from a Retrofit
 * instance and declares a factory that creates providers from an ApiConfig.
 */
package com.nortevan.contest.socialgame

import com.zenvavex.goat.api2.ApiConfig
import retrofit2.Retrofit

interface SocialGameApiProvider : SocialGameComponent2 {

    object ApiServiceProvider {
        @JvmStatic
        fun createService(retrofit: Retrofit): SocialGameApiService =
            retrofit.create(SocialGameApiService::class.java)
    }

    interface ApiFactory {

        fun create(goatNetworkComponent: ApiConfig): SocialGameApiProvider

    }
}
