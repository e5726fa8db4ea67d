/*
 * Three checkout flags, all false unless a caller sets them.
 */
package com.zenvavex.goat.checkout.models

data class CheckoutConfiguration(
  val isShipFromGoatStorage: Boolean = false,
  val isDirectPurchase: Boolean = false,
  val isProductSpecialPack: Boolean = false
)
