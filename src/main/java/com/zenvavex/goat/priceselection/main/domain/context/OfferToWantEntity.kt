/*
 * Converts an offer from an offers response into a want entity by passing it to the toWant mapper,
 * held as a plain function value.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.priceselection.main.domain.mappers.toWant
import com.zenvavex.goat.user.offers.models.response.OffersResponse

private val OfferToWantEntity = OffersResponse.Offer::toWant as (OffersResponse.Offer) -> WantEntity
