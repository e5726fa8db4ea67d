/*
 * Declares a Retrofit GET call that fetches one CMS article by slug into a GiftShopResponse.
 */
package com.nortevan.gitfshop

import com.nortevan.gitfshop.model.GiftShopResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CmsApiService {

    @GET("cms/cms_articles/{slug}")
    suspend fun getGiftShop(
        @Path("slug") slug: String
    ): GiftShopResponse
}
