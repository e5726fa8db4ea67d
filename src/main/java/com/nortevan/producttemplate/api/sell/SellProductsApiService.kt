/*
 * Retrofit endpoint that, as a suspend call, fetches the requested pictures for a product given
 * its slug.
 */
package com.nortevan.producttemplate.api.sell

import retrofit2.http.GET
import retrofit2.http.Path

interface SellProductsApiService {

    @GET("products/{productSlug}/requested_pictures")
    suspend fun getRequestedPicturesForSlug(
        @Path("productSlug") productSlug: String,
    ): RequestedPicturesResponse
}
