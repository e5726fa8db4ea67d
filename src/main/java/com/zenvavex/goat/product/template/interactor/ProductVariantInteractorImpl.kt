/*
 * Looks up a template's variants for one size in new, defect-free condition and reduces the result
 * to a price and a box condition. It falls back to no price and GOOD.
 */
package com.zenvavex.goat.product.template.interactor

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.mapper.toEntity
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository
import kotlin.coroutines.cancellation.CancellationException

class ProductVariantInteractorImpl(
    private val productTemplateRepository: ProductTemplateRepository
) : ProductVariantInteractor {

    override suspend fun fetchLowestPriceVariant(
        productTemplateId: Int,
        size: Float
    ): Pair<LocalizedCurrencyEntity?, BoxCondition> =
        try {
            // Condition is fixed to NEW_NO_DEFECTS, so callers cannot ask for other conditions
            // through this method.
            val result = productTemplateRepository.fetchProductVariants(productTemplateId, size, ShoeCondition.NEW_NO_DEFECTS)
            // A null result gives (null, GOOD). A result without a price keeps its box condition
            // but yields a null price, and a missing box condition becomes GOOD.
            Pair(result?.lowestPriceCents?.toEntity(), result?.boxCondition ?: BoxCondition.GOOD)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Any other exception gives the same fallback as an empty result.
            Pair(null, BoxCondition.GOOD)
        }
}
