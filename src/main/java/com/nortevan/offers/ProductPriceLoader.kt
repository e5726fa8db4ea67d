/*
 * Supplies the localized price and box condition that the offer flow starts from. These are taken
 * directly from a chosen variant, or else fetched as the lowest-priced variant for the template in
 * the user's US size.
 */
package com.nortevan.offers

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity

// MARK: - Data Loading Tasks

internal class ProductPriceLoader(
    private val productEntity: ProductEntity?,
    private val viewModel: OffersViewModel,
    private val productTemplateEntity: ProductTemplateEntity
) {
    suspend fun load(): Pair<LocalizedCurrencyEntity, BoxCondition> {
        return if (productEntity != null) {
            Pair(productEntity.getLocalizedPriceCents(), productEntity.getBoxCondition())
        } else {
            // Without a variant, the lookup goes through the view model's interactor and needs
            // getUsSize() to be non-null, or the !! throws before any fetch happens.
            viewModel.getLowestPriceAndBoxConditionInteractor().fetchLowestPriceVariant(
                productTemplateId = productTemplateEntity.getId(),
                shoeSize = viewModel.getUsSize()!!
            )
        }
    }
}
