/*
 * Declares two suspending Retrofit POST calls, relative to the client's base URL, that each send a
 * request object as the body: an event search returning ConsumerSearchResponse and a lowest-price
 * lookup for products returning PriceForProductsResponse.
 */
package com.nortevan.events.api

import buying.consumer_search.api.v1.EventSearchRequest
import buying.consumer_search.api.v1.GetLowestPriceForProductsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ConsumerSearchApiService {
    @POST("consumer-search/event-search")
    suspend fun consumerSearch(@Body request: EventSearchRequest): ConsumerSearchResponse

    @POST("consumer-search/lowest-price-for-products")
    suspend fun getLowestPriceForProducts(@Body requestBody: GetLowestPriceForProductsRequest): PriceForProductsResponse
}
