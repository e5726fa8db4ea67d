/*
 * Holds four optional price figures for an offer, each of which may be null when absent.
 */
package com.nortevan.offers

import com.nortevan.producttemplate.LocalizedCurrency

data class OfferData (
  val lastSoldAmountCents: LocalizedCurrency?,
  val topOfferAmountCents: LocalizedCurrency?,
  val lowestOfferAmountCents: LocalizedCurrency?,
  val lowestListingAmountCents: LocalizedCurrency?,
)
