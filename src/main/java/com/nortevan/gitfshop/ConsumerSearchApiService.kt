/*
 * Declares a suspending Retrofit POST that sends a lowest-price request as the JSON body and
 * returns the parsed response.
 */
package com.nortevan.gitfshop

import buying.consumer_search.api.v1.GetLowestPriceForProductsRequest
import buying.consumer_search.api.v1.GetLowestPriceForProductsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ConsumerSearchApiService {
    /**
     * A relative path with no leading slash, so it resolves under the path of the builder's base
     * URL.
     */
    @POST("consumer-search/lowest-price-for-products")
    suspend fun getLowestPriceForProducts(
        @Body request: GetLowestPriceForProductsRequest
    ): GetLowestPriceForProductsResponse
}
