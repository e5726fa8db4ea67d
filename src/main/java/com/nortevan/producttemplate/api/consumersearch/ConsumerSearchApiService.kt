/*
 * Declares the Retrofit suspend POST calls to the consumer search backend, each sending a JSON
 * body. Paths starting with a slash replace the base URL's path, while the two relative ones are
 * appended to it.
 */
package com.nortevan.producttemplate.api.consumersearch

import buying.consumer_search.api.v1.GetProductsByIDRequest
import buying.consumer_search.api.v1.GetSubCollectionsRequest
import buying.consumer_search.api.v2.ProductSearchRequest
import buying.consumer_search.api.v2.SearchSuggestionsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ConsumerSearchApiService {

    /**
     * Returns the raw Response, so the caller checks a non-2xx status instead of getting an
     * exception; the country is sent in the x-country header.
     */
    @POST("/api/v2/consumer-search/product-search")
    suspend fun getProductSearch(
        @Body request: ProductSearchRequest,
        @Header("x-country") country: String,
    ): Response<SearchResponse>

    @POST("consumer-search/get-sub-collections")
    suspend fun getSubCollections(@Body request: GetSubCollectionsRequest): SubCollectionResponse

    @POST("consumer-search/get-products-by-id")
    suspend fun getProductsByID(@Body request: GetProductsByIDRequest): GetProductsByIDResponse

    @POST("/api/v2/consumer-search/search-suggestions")
    suspend fun getSearchSuggestions(@Body request: SearchSuggestionsRequest): Response<SearchSuggestionsResponse>
}
