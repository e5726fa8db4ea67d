/*
 * Builds the price selection item for an existing want with no product attached, once the want's
 * template has been loaded. All offer state, timing and the selected size are taken from the want,
 * and the product is passed on as null.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.priceselection.main.domain.utils.hasActiveOffer
import com.zenvavex.goat.priceselection.main.domain.utils.hasOfferDuration
import com.zenvavex.goat.priceselection.models.PriceSelectionItem
import io.reactivex.SingleSource

private class TemplateToWantItem(
  private val context: ListingPriceSelectionContext,
  private val wantEntity: WantEntity,
  private val existingOfferCents: Int?,
  private val isProductWant: Boolean,
) : (ProductTemplateEntity) -> SingleSource<out PriceSelectionItem> {
  /**
   * Throws if existingOfferCents or the want's size is null.
   */
  override fun invoke(productTemplateEntity: ProductTemplateEntity): SingleSource<out PriceSelectionItem> =
    context.forwardCreatePriceSelectionItem(
      itemId = wantEntity.id,
      existingOfferCents = existingOfferCents!!,
      wantSelected = isProductWant,
      wantExists = wantEntity.hasActiveOffer,
      selectedSize = wantEntity.size!!,
      wantDuration = wantEntity.hasOfferDuration,
      placeOfferTime = wantEntity.offerStartTime,
      offerDuration = wantEntity.offerDuration,
      productEntity = null,
      productTemplateEntity = productTemplateEntity,
    )
}
