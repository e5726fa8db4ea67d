/*
 * Gift card code and id with its balance as cents and localized currency.
 */
package com.nortevan.checkout.order

import com.nortevan.producttemplate.LocalizedCurrency

data class GiftCardInfo(
  val giftCardCode: String,
  val giftCardId: String,
  val availableBalanceCents: Int,
  val giftCardBalance: LocalizedCurrency
)
