/*
 * Takes the product behind a want, fetches that product's template by slug and passes the result
 * to a ProductTemplateToWantItem. That mapper builds the price selection item from the want, offer
 * and product.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.priceselection.models.PriceSelectionItem
import io.reactivex.SingleSource

private class ProductToTemplateLookup(
  private val context: ListingPriceSelectionContext,
  private val wantEntity: WantEntity,
  private val existingOfferCents: Int?,
  private val isProductWant: Boolean,
) : (ProductEntity) -> SingleSource<out PriceSelectionItem> {
  /**
   * Throws before any fetch when the product has no template or the template's slug is null.
   */
  override fun invoke(productEntity: ProductEntity): SingleSource<out PriceSelectionItem> =
    context.productTemplateRepository.fetchProductTemplate(productEntity.productTemplate?.slug!!)
      .n(
        ProductTemplateToWantItem(
          context,
          wantEntity,
          existingOfferCents,
          isProductWant,
          productEntity
        )
      )
}
