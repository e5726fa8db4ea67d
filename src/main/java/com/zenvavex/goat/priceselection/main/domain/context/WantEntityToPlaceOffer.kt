/*
 * Wraps a want entity as the place-offer confirmation result, held as a plain function from want
 * to result.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.priceselection.models.ConfirmPriceSelectionResult
import com.zenvavex.goat.priceselection.models.ConfirmPriceSelectionResult.PlaceOffer

private val WantEntityToPlaceOffer =
  (::PlaceOffer) as (WantEntity) -> ConfirmPriceSelectionResult
