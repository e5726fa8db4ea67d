/*
 * Declares how the product template service is obtained from Retrofit, a factory contract that
 * builds the component from an ApiConfig, and a volatile holder for the single shared component.
 */
package com.zenvavex.goat.product.template.api

import com.zenvavex.goat.api2.ApiConfig

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

interface ProductTemplateApiComponent3: ProductTemplateApiComponentBase {

    // Api Service
    object ApiModule {
        /**
         * Uses the given Retrofit unchanged, so requests resolve against its existing base URL.
         */
        @JvmStatic
        fun provideProductTemplateApiService(retrofit: Retrofit): ProductTemplateApiService = retrofit.create(ProductTemplateApiService::class.java)
    }

    // Factory
    interface ProductTemplateApiComponentFactory {
        fun create(goatNetworkComponent: ApiConfig): ProductTemplateApiComponentBase
    }

    companion object {
        /**
         * Volatile so the unlocked null check in the lazy getter sees a fully published value.
         */
        @Volatile
        var component: ProductTemplateApiComponentBase? = null
    }
}
