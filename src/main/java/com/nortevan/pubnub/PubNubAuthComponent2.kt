/*
 * Declares a PubNubAuthProvider component built by a factory from an ApiConfig, plus a helper that
 * asks a Retrofit instance to create the PubNubAuthApiService.
 */
package com.nortevan.pubnub

import com.zenvavex.goat.api2.ApiConfig
import retrofit2.Retrofit

interface PubNubAuthComponent2 : PubNubAuthProvider {
    interface PubNubAuthComponentFactory {
        fun create(goatNetworkComponent: ApiConfig): PubNubAuthComponent2
    }

    object PubNubAuthApiServiceFactory {
        @JvmStatic
        fun createApi(retrofit: Retrofit): PubNubAuthApiService =
            retrofit.create(PubNubAuthApiService::class.java)
    }
}
