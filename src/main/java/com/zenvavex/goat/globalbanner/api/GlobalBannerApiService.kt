/*
 * Retrofit interface that fetches the global banner CMS article as a single GlobalBannerResponse.
 */
package com.zenvavex.goat.globalbanner.api

import com.zenvavex.goat.globalbanner.api.model.GlobalBannerResponse
import io.reactivex.Single
import retrofit2.http.GET

interface GlobalBannerApiService {

    @GET("cms/cms_articles/goat-global-cta")
    fun getGlobalBanner(): Single<GlobalBannerResponse>

}
