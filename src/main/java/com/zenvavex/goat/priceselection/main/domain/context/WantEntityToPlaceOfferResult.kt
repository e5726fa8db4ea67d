/*
 * Holds the PlaceOffer constructor as a plain function that turns a want entity into a
 * confirmation result.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.priceselection.models.ConfirmPriceSelectionResult
import com.zenvavex.goat.priceselection.models.ConfirmPriceSelectionResult.PlaceOffer

private val WantEntityToPlaceOfferResult = (::PlaceOffer) as (WantEntity) -> ConfirmPriceSelectionResult
