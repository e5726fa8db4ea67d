/*
 * Defines how an instant modal API holder is built from an ApiConfig, and how a Retrofit instance
 * produces the InstantModalApiService implementation.
 */
package com.nortevan.instantmodal

import com.zenvavex.goat.api2.ApiConfig
import retrofit2.Retrofit

public interface InstantModalApiProvider : InstantModalApiHolder {
    public fun interface InstantModalApiFactory {
        public fun create(goatNetworkComponent: ApiConfig): InstantModalApiHolder
    }

    public object InstantModalApiServices {
        /**
         * Marked static so Java callers can reach createApiService without the object instance.
         */
        @JvmStatic
        public fun createApiService(retrofit: Retrofit): InstantModalApiService =
            retrofit.create(InstantModalApiService::class.java)
    }
}
