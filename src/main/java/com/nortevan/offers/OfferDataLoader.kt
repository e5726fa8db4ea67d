/*
 * Fetches offer price data for one product template through the view model's interactor. The
 * request is described by the chosen variant when there is one, and by the view model's stored US
 * size when there is not.
 */
package com.nortevan.offers

import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity

internal class OfferDataLoader(
    private val viewModel: OffersViewModel,
    private val productTemplateEntity: ProductTemplateEntity,
    private val productEntity: ProductEntity?
) {
    /**
     * When productEntity is null, the size falls back to getUsSize() with !!, so that size must be
     * set before load runs; the variant id and both slugs are then sent as null.
     */
    suspend fun load() = viewModel.getOfferPriceDataInteractor().fetchOfferData(
        productTemplateId = productTemplateEntity.getId().toString(),
        shoeSize = productEntity?.getSize() ?: viewModel.getUsSize()!!,
        shoeCondition = viewModel.getShoeCondition(productEntity),
        productVariantId = productEntity?.getId(),
        variantLowestPriceId = productEntity?.getSlug(),
        productTemplateSlug = productEntity?.getProductTemplate()?.getSlug()
    )
}
