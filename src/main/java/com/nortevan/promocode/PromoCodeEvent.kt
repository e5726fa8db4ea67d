/*
 * Sealed promo code events: go back, select by id, report an error.
 */
package com.nortevan.promocode

sealed class PromoCodeEvent {
    data object GoBack : PromoCodeEvent()
    data class SelectPromoCode(val selectedPromoCodeId: Int) : PromoCodeEvent()
    data class ShowError(val exception: Exception) : PromoCodeEvent()
}
