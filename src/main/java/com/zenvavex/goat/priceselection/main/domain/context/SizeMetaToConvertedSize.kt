/*
 * Produces the display string for a size from size metadata. It combines the conversion request's
 * selected size and gender, the cached user's size gender and the template's size unit.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.size.conversion.extensions.formatSize
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest

private class SizeMetaToConvertedSize(
  private val sizeConversionRequest: SizeConversionRequest,
  private val context: ListingPriceSelectionContext,
  private val productTemplateEntity: ProductTemplateEntity,
) : (SizeMetaEntity) -> String {
  /**
   * Both genders fall back to "men" when the request has no fromGender or when the user cache is
   * empty or has no size gender.
   */
  override fun invoke(sizeMetaEntity: SizeMetaEntity): String =
    sizeMetaEntity.formatSize(
      overrideGender = sizeConversionRequest.fromGender ?: "men",
      selectedSize = sizeConversionRequest.userSelectedSize,
      currentUserGender = context.userCache.read()?.sizeGender ?: "men",
      selectedUnit = productTemplateEntity.sizeUnit,
    )
}
