/*
 * Holds one immutable snapshot of the order reservation screen: the product, the chosen address
 * and payment, the price breakdown and the loading flags. The defaults describe a first load with
 * the progress bar shown. Callers change the state by copying it.
 */
package com.nortevan.orderreservation

import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.currency.v2.models.CurrencyEntity

data class OrderReservationState(
    val productImageUrl: String = "",
    val productTitle: String? = "",
    val sizeDescription: String = "",
    val addressId: String = "",
    val isProgressBarVisible: Boolean = true,
    val isFirstLoading: Boolean = true,
    val addressFirstLine: String? = "",
    val reservationId: String? = "",
    val subTotalPriceCents: Money? = null,
    val applicableCostsCents: Money? = null,
    val taxesDutiesAppCostsCents: Money? = null,
    val shippingCents: Money? = null,
    val taxCents: Money? = null,
    val totalCostCents: Money? = null,
    val limitOnePer: Boolean = false,
    val isGooglePayAvailable: Boolean = false,
    val internationalNote: String? = null,
    val hasRequiredInfo: Boolean = false,
    val billingInfo: BillingInfo? = null,
    val displayCurrency: CurrencyEntity.Currency? = null
) {
    /**
     * Both fields are nullable, so an amount can be held without its currency and a currency
     * without an amount.
     */
    data class Money(
        val currency: String?,
        val amount: Long?
    ) {
        override fun toString(): String {
            return "Money(currency=$currency, amount=$amount)"
        }

    }
}
