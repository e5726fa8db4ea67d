/*
 * Declares a suspending lookup of offer data keyed by product template, US size and shoe
 * condition, with a nullable response.
 */
package com.nortevan.offers

import com.zenvavex.goat.enums.api.ShoeCondition
import com.nortevan.protos.buying.offers_data.api.v1.GetOfferDataResponse

interface OfferDataFetcher {
    suspend fun fetchOfferData(
        productTemplateId: String,
        sizeUs: Float,
        condition: ShoeCondition,
        productId: Int?,
        productSlug: String?,
        productTemplateSlug: String?,
    ): GetOfferDataResponse?
}
