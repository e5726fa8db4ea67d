/*
 * Contract for a suspending lookup of a template's lowest variant price for one size, paired with
 * a box condition.
 */
package com.zenvavex.goat.product.template.interactor

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity

interface ProductVariantInteractor {
    suspend fun fetchLowestPriceVariant(productTemplateId: Int, size: Float): Pair<LocalizedCurrencyEntity?, BoxCondition>
}
