/*
 * Recommended product templates; each entry carries nullable id, slug, name, brand name, grid
 * picture URL and localized lowest price.
 */
package com.zenvavex.goat.legacy.response.producttemplate

import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse

data class ProductTemplateRecommendationsResponse(
    val productTemplates: List<ProductTemplate>
) {
    data class ProductTemplate(
        val id: Int?,
        val slug: String?,
        val name: String?,
        val localizedLowestPriceCents: LocalizedCurrencyResponse?,
        val gridPictureUrl: String?,
        val brandName: String?
    )
}
