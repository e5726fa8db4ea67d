/*
 * Immutable state for the promo code screen: optional selection, loading flag and displayed codes.
 */
package com.nortevan.promocode

data class PromoCodeState(
    val selectedPromoCodeId: Int? = null,
    val isLoading: Boolean = false,
    val displayPromoCodeList: List<DisplayPromoCode> = listOf()
)
