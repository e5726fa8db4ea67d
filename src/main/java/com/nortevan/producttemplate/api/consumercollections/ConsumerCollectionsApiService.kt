/*
 * Retrofit interface that POSTs a GetCollectionDetailsRequest as the body and suspends until the
 * decoded GetCollectionDetailsResponse arrives.
 */
package com.nortevan.producttemplate.api.consumercollections

import buying.consumer_collections.api.v1alpha1.GetCollectionDetailsRequest
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ConsumerCollectionsApiService {
    @POST("consumer-collections/get-collection-details")
    suspend fun getCollectionDetails(@Body request: GetCollectionDetailsRequest): GetCollectionDetailsResponse
}
