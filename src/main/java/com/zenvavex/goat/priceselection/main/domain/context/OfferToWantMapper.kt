/*
 * Holds the toWant mapper as a plain function from an offer in an offers response to a want
 * entity.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.priceselection.main.domain.mappers.toWant
import com.zenvavex.goat.user.offers.models.response.OffersResponse

private val OfferToWantMapper = OffersResponse.Offer::toWant as (OffersResponse.Offer) -> WantEntity
