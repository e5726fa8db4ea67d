/*
 * Declares the Retrofit GET call that loads the necklace navigation feed.
 */
package com.nortevan.home

import com.zenvavex.goat.legacy.response.necklace.NecklaceFeedResponse
import retrofit2.http.GET

interface NecklaceApiService {
    @GET("cms/cms_articles/home-nav-feed-mobile")
    suspend fun getNecklaceNavigationData(): NecklaceFeedResponse
}
