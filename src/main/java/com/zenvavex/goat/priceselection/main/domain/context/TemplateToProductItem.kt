/*
 * Builds a price selection item for a product that has no existing want, once its template has
 * been loaded.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.priceselection.models.PriceSelectionItem
import io.reactivex.SingleSource

private class TemplateToProductItem(
  private val context: ListingPriceSelectionContext,
  private val isProductWant: Boolean,
  private val size: Float,
  private val productEntity: ProductEntity,
) : (ProductTemplateEntity) -> SingleSource<out PriceSelectionItem> {
  /**
   * Every want field gets a fixed default: item id 0, 0 existing offer cents, no active want or
   * duration flag, no start time and an offer duration of 720.
   */
  override operator fun invoke(
    productTemplateEntity: ProductTemplateEntity,
  ): SingleSource<out PriceSelectionItem> =
    context.forwardCreatePriceSelectionItem(
      itemId = 0,
      existingOfferCents = 0,
      wantSelected = isProductWant,
      wantExists = false,
      selectedSize = size,
      wantDuration = false,
      placeOfferTime = null,
      offerDuration = 720,
      productEntity = productEntity,
      productTemplateEntity = productTemplateEntity,
    )
}
