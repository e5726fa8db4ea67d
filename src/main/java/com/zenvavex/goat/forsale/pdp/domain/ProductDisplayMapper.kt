package com.zenvavex.goat.forsale.pdp.domain

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.forsale.pdp.domain.mapper.toRecommendedProduct
import com.zenvavex.goat.forsale.pdp.domain.model.RecommendedProduct
import com.zenvavex.goat.legacy.response.producttemplate.ProductTemplateRecommendationsResponse

/**
 * Maps the recommended templates to recommended products, in response order, priced in the given
 * currency and flagged as wanted when their id is among the user's wanted ids.
 */
internal object ProductDisplayMapper {
    fun mapToList(
        response: ProductTemplateRecommendationsResponse,
        currency: CurrencyEntity.Currency,
        wantedIds: List<Int>
    ): List<RecommendedProduct> =
        response.productTemplates.map { it.toRecommendedProduct(currency, wantedIds.contains(it.id)) }
}
