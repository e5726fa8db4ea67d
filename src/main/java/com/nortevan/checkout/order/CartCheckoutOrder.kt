/*
 * Carries a cart checkout's nullable localized amounts, ids and purchase orders, and builds two
 * comma-joined summaries of those orders at construction.
 */
package com.nortevan.checkout.order

import com.nortevan.producttemplate.LocalizedCurrency

data class CartCheckoutOrder(
  val number: String?,
  val localizedPriceCents: LocalizedCurrency?,
  val localizedFinalPriceCents: LocalizedCurrency?,
  val localizedShippingCents: LocalizedCurrency?,
  val localizedTaxCents: LocalizedCurrency?,
  val localizedSubsidyCents: LocalizedCurrency?,
  val localizedAvailableCreditCents: LocalizedCurrency?,
  val localizedCreditCents: LocalizedCurrency?,
  val localizedCreditsToUseCents: LocalizedCurrency?,
  val localizedCreditsUsedCents: LocalizedCurrency?,
  val addressId: String?,
  val paymentMethodId: String?,
  val promoCodeLedgerId: String?,
  val localizedPromoCodeValueCents: LocalizedCurrency?,
  val verificationNeeded: Boolean?,
  val priceBreakdownType: String?,
  val internationalCheckoutNote: String?,
  val orders: List<PurchaseOrderLite>,
  val pricingBreakDown: PurchaseOrderLite.PricingBreakDown?
) {
  /**
   * Declared in the class body, so it is left out of equals, hashCode and copy; an order without a
   * slug adds an empty entry, e.g. "a, , b".
   */
  val productTemplateSlugs = orders.joinToString { it.product?.productTemplate?.slug ?: "" }
  /**
   * An order with no product puts the text "null" in its slot.
   */
  val productIds = orders.joinToString { it.product?.id.toString() }
}
