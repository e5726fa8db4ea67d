/*
 * Creates the region preference API service implementation from whatever Retrofit instance the
 * caller passes in.
 */
package com.nortevan.shopping.region.api.inject

import com.nortevan.shopping.region.api.RegionPreferenceApiService
import retrofit2.Retrofit

object RegionPreferenceApiModule {

    fun provideRegionPreferenceApiService(retrofit: Retrofit): RegionPreferenceApiService =
        retrofit.create(RegionPreferenceApiService::class.java)
}
