/*
 * Turns a caller-supplied Retrofit instance into a ProductTemplateApiService implementation.
 */
package com.nortevan.producttemplate.api.inject

import com.nortevan.producttemplate.api.ProductTemplateApiService
import retrofit2.Retrofit

object ProductTemplateApiModule {

    /**
     * The service takes its base URL, client and converters from the Retrofit passed in.
     */
    fun provideApiService(retrofit: Retrofit): ProductTemplateApiService = retrofit
            .create(ProductTemplateApiService::class.java)
}
