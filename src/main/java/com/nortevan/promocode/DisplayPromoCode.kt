/*
 * Pairs a promo code with its selection and availability flags.
 */
package com.nortevan.promocode

data class DisplayPromoCode(val promoCode: PromoCode, val isSelected: Boolean, val isPromoCodeItemAvailable: Boolean)
