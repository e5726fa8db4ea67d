/*
 * Builds the buy-new confirmation result from a loaded product template and the currency that goes
 * with it. The size and box condition fixed at construction are combined with the template's
 * fields into a new product bundle. The currency is then saved against that bundle through the
 * context's currencies repository, and only after that is the bundle wrapped as a BuyNewProduct.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.isValidButNonShoeProductCategory
import com.zenvavex.goat.legacy.models.NewProductBundleData
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.priceselection.models.ConfirmPriceSelectionResult
import com.zenvavex.goat.priceselection.models.ConfirmPriceSelectionResult.BuyNewProduct
import java.util.Locale
import kotlin.Pair

/**
 * Size and box condition come from the caller, and the context supplies the repository that stores
 * the currency.
 */
private class PairToBuyNewResult(
  private val size: Float,
  private val boxCondition: BoxCondition,
  private val context: ListingPriceSelectionContext,
) : (Pair<ProductTemplateEntity, CurrencyEntity.Currency>) -> ConfirmPriceSelectionResult {
  override fun invoke(
    result: Pair<ProductTemplateEntity, CurrencyEntity.Currency>,
  ): ConfirmPriceSelectionResult {
    // The first value is the product template and the second is the currency saved with the
    // bundle.
    val (productTemplate, buyNewPriceCurrency) = result
    // Inside run, the qualified this picks the constructor's size rather than any template member
    // in scope.
    return productTemplate.run {
      // Throws when the template has no sku. The condition is lowercased with the root
      // locale. The currency is saved for this bundle before the result is wrapped.
      NewProductBundleData(
        size = this@PairToBuyNewResult.size,
        templateSlug = slug,
        productSku = sku!!,
        templateId = id,
        productCondition = boxCondition.string.lowercase(Locale.ROOT),
        name = name,
        mainPictureUrl = mainPictureUrl,
        gridPictureUrl = gridPictureUrl,
        uploadPhotosEnabled = isValidButNonShoeProductCategory(productCategory),
      ).also { newProductBundleData ->
        context.currenciesRepository.saveCurrency(newProductBundleData, buyNewPriceCurrency)
      }
    }.let(::BuyNewProduct)
  }
}
