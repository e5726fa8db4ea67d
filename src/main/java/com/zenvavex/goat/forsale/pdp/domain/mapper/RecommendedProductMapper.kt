/*
 * Converts a recommended product template from the response into the RecommendedProduct domain
 * model. It formats the localized lowest price with the given currency and takes the wish flag
 * from the caller.
 */
package com.zenvavex.goat.forsale.pdp.domain.mapper

import com.zenvavex.goat.currency.v2.extensions.formatWithFormatter
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.forsale.pdp.domain.model.RecommendedProduct
import com.zenvavex.goat.legacy.response.producttemplate.ProductTemplateRecommendationsResponse

fun ProductTemplateRecommendationsResponse.ProductTemplate.toRecommendedProduct(
    currency: CurrencyEntity.Currency,
    isWantedByUser: Boolean
): RecommendedProduct {
    val amount = localizedLowestPriceCents?.amount
    // A price string exists only for a positive amount. A null or 0 amount gives null, while an
    // amount above 0 is formatted by the currency's formatter.
    val price: String? = when {
        amount != null && amount > 0 -> currency.formatWithFormatter(amount)
        else -> null
    }

    return com.zenvavex.goat.forsale.pdp.domain.model.RecommendedProduct(
        id = id,
        slug = slug,
        name = name,
        gridPictureUrl = gridPictureUrl,
        brand = brandName,
        lowestPriceDisplayString = price,
        isWantedByUser = isWantedByUser
    )
}
