/*
 * Retrofit endpoints for help-center articles, all declared suspend, so each call must be made
 * from a coroutine.
 */
package com.nortevan.support

import com.nortevan.support.model.ArticleSearchResponse
import com.nortevan.support.model.ArticlesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HelpCenterService {

    @GET("articles.json?include=categories,sections&sort_by=position")
    suspend fun getHelpCenterData(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int = 1,
    ): ArticlesResponse

    /**
     * Sends the same path and fixed query as getHelpCenterData but adds no per_page or page
     * parameters.
     */
    @GET("articles.json?include=categories,sections&sort_by=position")
    suspend fun getHelpCenterCount(
    ): ArticlesResponse

    /**
     * Because this URL is absolute, Retrofit uses it in place of the base URL.
     */
    @GET("https://support.example/api/v2/help_center/articles/search.json")
    suspend fun searchArticles(@Query("query") query: String): ArticleSearchResponse
}
