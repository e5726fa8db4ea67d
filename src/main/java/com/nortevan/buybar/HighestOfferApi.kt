/*
 * Fetches the highest offers listed for one product template slug.
 */
package com.nortevan.buybar

import com.nortevan.buybar.models.responses.HighestOfferResponse

public interface HighestOfferApi {
    public suspend fun getHighestOffers(productTemplateSlug: String): List<HighestOfferResponse>
}
