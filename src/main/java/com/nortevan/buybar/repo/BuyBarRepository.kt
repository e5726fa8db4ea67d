package com.nortevan.buybar.repo

import com.nortevan.buybar.models.responses.BuyBarCopyResponse
import com.nortevan.buybar.models.responses.BuyBarDataItem
import com.nortevan.buybar.models.responses.HighestOfferResponse

/**
 * Buy-bar data source keyed by product template slug. Implementations may cache results;
 * clearCache drops cached entries and does nothing where nothing is cached.
 */
interface BuyBarRepository {

    /**
     * Returns a list of highest offers for a product.
     *
     * @param productTemplateSlug goat app product template slug, e.g. "air-jordan-4-retro-metallic-cool-grey".
     */
    suspend fun getHighestOffers(productTemplateSlug: String): List<HighestOfferResponse>

    /**
     * Returns a list of buybar data for a product.
     */
    suspend fun getBuyBarData(productTemplateSlug: String): List<BuyBarDataItem>

    /**
     * Returns the buy bar copy for a product.
     *
     * @param productTemplateSlug The slug of the product template.
     */
    suspend fun getBuyBarCopy(productTemplateSlug: String): BuyBarCopyResponse?

    fun clearCache()
}
