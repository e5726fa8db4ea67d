/*
 * Defines one Retrofit endpoint: a suspending POST that sends an event search request body and
 * returns the decoded response.
 */
package com.nortevan.consumersearch

import buying.consumer_search.api.v1.EventSearchRequest
import buying.consumer_search.api.v1.EventSearchResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ConsumerSearchApiService {

    @POST("consumer-search/event-search")
    suspend fun eventSearch(@Body request: EventSearchRequest): EventSearchResponse
}
