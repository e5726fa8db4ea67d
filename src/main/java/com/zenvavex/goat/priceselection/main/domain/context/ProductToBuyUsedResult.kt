/*
 * Wraps a product entity as the buy-used confirmation result, held as a plain function from
 * product to result.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.priceselection.models.ConfirmPriceSelectionResult
import com.zenvavex.goat.priceselection.models.ConfirmPriceSelectionResult.BuyUsedProduct

private val ProductToBuyUsedResult =
  (::BuyUsedProduct) as (ProductEntity) -> ConfirmPriceSelectionResult
