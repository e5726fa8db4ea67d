/*
 * Builds the price selection item for an existing want that points to a concrete product, once
 * that product's template has been loaded. The want supplies the item id, whether an active offer
 * exists, the offer duration flag, the start time and the duration. The product supplies the
 * selected size, and the product and the template are both handed on to the context.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.priceselection.main.domain.utils.hasActiveOffer
import com.zenvavex.goat.priceselection.main.domain.utils.hasOfferDuration
import com.zenvavex.goat.priceselection.models.PriceSelectionItem
import io.reactivex.SingleSource

internal class ProductTemplateToWantItem(
  private val context: ListingPriceSelectionContext,
  private val wantEntity: WantEntity,
  private val existingOfferCents: Int?,
  private val isProductWant: Boolean,
  private val productEntity: ProductEntity,
) : (ProductTemplateEntity) -> SingleSource<out PriceSelectionItem> {
  /**
   * Throws if existingOfferCents is null, so callers must give a value whenever they build this
   * mapper.
   */
  override fun invoke(productTemplateEntity: ProductTemplateEntity) =
    context.forwardCreatePriceSelectionItem(
      itemId = wantEntity.id,
      existingOfferCents = existingOfferCents!!,
      wantSelected = isProductWant,
      wantExists = wantEntity.hasActiveOffer,
      selectedSize = productEntity.size,
      wantDuration = wantEntity.hasOfferDuration,
      placeOfferTime = wantEntity.offerStartTime,
      offerDuration = wantEntity.offerDuration,
      productEntity = productEntity,
      productTemplateEntity = productTemplateEntity,
    )
}
